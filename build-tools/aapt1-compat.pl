#!/usr/bin/env perl
# Rewrites, in place, an unpacked AAR's res/ folder into what Debian's aapt (v1) accepts.
# AARs are published for aapt2, which knows a few forms aapt does not:
#   <id name="x"/>                         -> <item type="id" name="x"/>
#   <attr name="android:x" format="y"/>    -> <attr name="android:x"/>  (aapt refuses to re-type a
#                                             framework attr inside a declare-styleable)
#   <macro name="m">value</macro>          -> dropped, and every @macro/m in the folder's XML
#                                             files replaced by its value (what aapt2 does)
#   <dimen name="x">30%</dimen>           -> <item name="x" type="dimen" format="fraction">30%</item>
#   ="@id/x" in layouts, menus, xml/ ...   -> ="@+id/x" (aapt2 takes forward references to ids
#                                             declared further down the file; aapt does not)
# Usage: aapt1-compat.pl <res dir>
use strict;
use warnings;
use File::Find;

my $res = shift or die "usage: $0 <res dir>\n";
my @files;
find(sub { push @files, $File::Find::name if -f $_ && /\.xml$/ }, $res);

sub slurp { local $/; open my $fh, '<', $_[0] or die "$_[0]: $!"; my $s = <$fh>; close $fh; $s }
sub spit { open my $fh, '>', $_[0] or die "$_[0]: $!"; print $fh $_[1]; close $fh }

my %macro;
my %text;
for my $f (@files) {
  my $s = slurp($f);
  my $orig = $s;
  if ($f =~ m{/values[^/]*/[^/]+\.xml$}) {
    while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $macro{$1} = $2; }
    $s =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}gs;
    $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $s =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    $s =~ s{(<attr\b[^>]*>)}{my $t = $1; $t =~ /\sname="android:/ ? $t =~ s/\s+format="[^"]*"//r : $t}ge;
  } else {
    $s =~ s{="\@id/}{="\@+id/}g;
  }
  $text{$f} = [$s, $orig];
}

for my $f (@files) {
  my ($s, $orig) = @{ $text{$f} };
  if (%macro) {
    for (1 .. 5) {
      last unless $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge;
    }
  }
  spit($f, $s) if $s ne $orig;
}

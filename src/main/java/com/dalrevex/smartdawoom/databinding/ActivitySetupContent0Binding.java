/*
 * Binds the widgets of the activity_setup_content0 layout to typed final fields, so callers reach
 * each one without repeated id lookups. Callers either use inflate, which inflates the layout, may
 * attach it to a parent and then delegates to bind, or call bind directly on a hierarchy that is
 * already inflated. bind looks up every required id beneath the root and passes the results, in a
 * fixed order, to the private constructor. The constructor runs only after every lookup has
 * succeeded, so a caller either gets an instance with all fields set or an exception.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * Implements ViewBinding so that getRoot exposes the top view of the layout, which is the view to
 * hand to setContentView or return from a fragment.
 */
public final class ActivitySetupContent0Binding implements ViewBinding {
  /**
   * Always the view passed to bind. bind casts it to ScrollView, so the layout's root element must
   * be a ScrollView or a subclass of it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText esIp;

  @NonNull
  public final TextView esMasterDivText;

  /**
   * Typed as AppCompatSpinner rather than Spinner. The layout must declare this id with that class
   * or a subclass, otherwise the generic lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner esMasterDivValue;

  @NonNull
  public final EditText esOkpos;

  @NonNull
  public final EditText esOkposBsid;

  /**
   * A plain Spinner field accepts either a Spinner or an AppCompatSpinner from the layout, because
   * AppCompatSpinner extends Spinner.
   */
  @NonNull
  public final Spinner esOrdertype;

  @NonNull
  public final AppCompatSpinner esPosConnectionType;

  @NonNull
  public final Spinner esPosTypeBtn;

  @NonNull
  public final ImageView esPushTypeBalloon;

  @NonNull
  public final Spinner esPushTypeValue;

  @NonNull
  public final EditText esTable;

  @NonNull
  public final ImageView esTestSettingBalloon;

  @NonNull
  public final AppCompatButton esTestSettingBtn;

  @NonNull
  public final TextView esTestSettingText;

  @NonNull
  public final EditText esUnion;

  @NonNull
  public final TextView esUnionName;

  @NonNull
  public final EditText esUnionPos;

  @NonNull
  public final EditText esUnionPosIp;

  @NonNull
  public final EditText esUnique;

  @NonNull
  public final EditText esUniqueCheck;

  @NonNull
  public final TextView optionOkpos;

  @NonNull
  public final TextView optionOkposBsid;

  @NonNull
  public final TextView optionPosConnection;

  @NonNull
  public final TextView optionPushType;

  @NonNull
  public final TextView optionText0;

  @NonNull
  public final TextView optionText1;

  @NonNull
  public final TextView optionText4;

  @NonNull
  public final TextView optionText7;

  @NonNull
  public final TextView optionText9;

  @NonNull
  public final TextView optionUnion;

  @NonNull
  public final TextView optionUnionName;

  @NonNull
  public final TextView optionUnionPos;

  @NonNull
  public final TextView optionUnionPosIp;

  @NonNull
  public final TextView setting0Auth;

  @NonNull
  public final ImageView setting0Qr;

  @NonNull
  public final TextView tableButton;

  @NonNull
  public final AppCompatButton tableStatusReportButton;

  /**
   * Declared only as View, so any widget class under this id satisfies the lookup. Callers must
   * cast it themselves to use anything beyond View methods.
   */
  @NonNull
  public final View tempEsPushType;

  @NonNull
  public final View tempEsTestSetting;

  @NonNull
  public final TextView tvUnionPos;

  private ActivitySetupContent0Binding(@NonNull ScrollView rootView, @NonNull EditText esIp,
      @NonNull TextView esMasterDivText, @NonNull AppCompatSpinner esMasterDivValue,
      @NonNull EditText esOkpos, @NonNull EditText esOkposBsid, @NonNull Spinner esOrdertype,
      @NonNull AppCompatSpinner esPosConnectionType, @NonNull Spinner esPosTypeBtn,
      @NonNull ImageView esPushTypeBalloon, @NonNull Spinner esPushTypeValue,
      @NonNull EditText esTable, @NonNull ImageView esTestSettingBalloon,
      @NonNull AppCompatButton esTestSettingBtn, @NonNull TextView esTestSettingText,
      @NonNull EditText esUnion, @NonNull TextView esUnionName, @NonNull EditText esUnionPos,
      @NonNull EditText esUnionPosIp, @NonNull EditText esUnique, @NonNull EditText esUniqueCheck,
      @NonNull TextView optionOkpos, @NonNull TextView optionOkposBsid,
      @NonNull TextView optionPosConnection, @NonNull TextView optionPushType,
      @NonNull TextView optionText0, @NonNull TextView optionText1, @NonNull TextView optionText4,
      @NonNull TextView optionText7, @NonNull TextView optionText9, @NonNull TextView optionUnion,
      @NonNull TextView optionUnionName, @NonNull TextView optionUnionPos,
      @NonNull TextView optionUnionPosIp, @NonNull TextView setting0Auth,
      @NonNull ImageView setting0Qr, @NonNull TextView tableButton,
      @NonNull AppCompatButton tableStatusReportButton, @NonNull View tempEsPushType,
      @NonNull View tempEsTestSetting, @NonNull TextView tvUnionPos) {
    // Parameters are assigned by name, but bind passes them by position. Because many neighbouring
    // parameters share a type, such as the run of TextViews, reordering arguments in bind would
    // still compile and would silently swap widgets.
    this.rootView = rootView;
    this.esIp = esIp;
    this.esMasterDivText = esMasterDivText;
    this.esMasterDivValue = esMasterDivValue;
    this.esOkpos = esOkpos;
    this.esOkposBsid = esOkposBsid;
    this.esOrdertype = esOrdertype;
    this.esPosConnectionType = esPosConnectionType;
    this.esPosTypeBtn = esPosTypeBtn;
    this.esPushTypeBalloon = esPushTypeBalloon;
    this.esPushTypeValue = esPushTypeValue;
    this.esTable = esTable;
    this.esTestSettingBalloon = esTestSettingBalloon;
    this.esTestSettingBtn = esTestSettingBtn;
    this.esTestSettingText = esTestSettingText;
    this.esUnion = esUnion;
    this.esUnionName = esUnionName;
    this.esUnionPos = esUnionPos;
    this.esUnionPosIp = esUnionPosIp;
    this.esUnique = esUnique;
    this.esUniqueCheck = esUniqueCheck;
    this.optionOkpos = optionOkpos;
    this.optionOkposBsid = optionOkposBsid;
    this.optionPosConnection = optionPosConnection;
    this.optionPushType = optionPushType;
    this.optionText0 = optionText0;
    this.optionText1 = optionText1;
    this.optionText4 = optionText4;
    this.optionText7 = optionText7;
    this.optionText9 = optionText9;
    this.optionUnion = optionUnion;
    this.optionUnionName = optionUnionName;
    this.optionUnionPos = optionUnionPos;
    this.optionUnionPosIp = optionUnionPosIp;
    this.setting0Auth = setting0Auth;
    this.setting0Qr = setting0Qr;
    this.tableButton = tableButton;
    this.tableStatusReportButton = tableStatusReportButton;
    this.tempEsPushType = tempEsPushType;
    this.tempEsTestSetting = tempEsTestSetting;
    this.tvUnionPos = tvUnionPos;
  }

  /**
   * Returns the same ScrollView instance on every call. All other fields refer to views inside
   * this one hierarchy.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout attributes on the root element then have no
   * parent to resolve against until the caller adds the returned root somewhere.
   */
  @NonNull
  public static ActivitySetupContent0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupContent0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. Inflating with true
    // would return the parent rather than the layout root, while bind needs the root. The parent,
    // when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_setup_content0, parent, false);
    // Requires a non-null parent whenever attachToParent is true. With a null parent, addView is
    // called on null and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the freshly inflated layout makes this throw, so inflate never returns a
    // partial binding.
    return bind(root);
  }

  /**
   * Can be used on a hierarchy inflated elsewhere, for example through setContentView, as long as
   * rootView is the layout's root. Lookups are made beneath rootView, so passing a view from
   * deeper in the tree can leave ids unfound.
   */
  @NonNull
  public static ActivitySetupContent0Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the error below then names its id.
    int id;
    // The block only ends normally through the return at its end, so control reaches the lines
    // after it only through a break.
    missingId: {
      id = R.id.es_ip;
      // Returns null when no view with this id exists under rootView. Each such null breaks out at
      // once, so later ids are never looked up.
      EditText esIp = ViewBindings.findChildViewById(rootView, id);
      if (esIp == null) {
        break missingId;
      }

      id = R.id.es_master_div_text;
      TextView esMasterDivText = ViewBindings.findChildViewById(rootView, id);
      if (esMasterDivText == null) {
        break missingId;
      }

      id = R.id.es_master_div_value;
      AppCompatSpinner esMasterDivValue = ViewBindings.findChildViewById(rootView, id);
      if (esMasterDivValue == null) {
        break missingId;
      }

      id = R.id.es_okpos;
      EditText esOkpos = ViewBindings.findChildViewById(rootView, id);
      if (esOkpos == null) {
        break missingId;
      }

      id = R.id.es_okpos_bsid;
      EditText esOkposBsid = ViewBindings.findChildViewById(rootView, id);
      if (esOkposBsid == null) {
        break missingId;
      }

      id = R.id.es_ordertype;
      // Lookups run in the field order. If several ids are absent, only the first one met is
      // reported; for example, with es_table and tv_union_pos both missing, the error names
      // es_table.
      Spinner esOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (esOrdertype == null) {
        break missingId;
      }

      id = R.id.es_pos_connection_type;
      AppCompatSpinner esPosConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (esPosConnectionType == null) {
        break missingId;
      }

      id = R.id.es_pos_type_btn;
      Spinner esPosTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (esPosTypeBtn == null) {
        break missingId;
      }

      id = R.id.es_push_type_balloon;
      ImageView esPushTypeBalloon = ViewBindings.findChildViewById(rootView, id);
      if (esPushTypeBalloon == null) {
        break missingId;
      }

      id = R.id.es_push_type_value;
      Spinner esPushTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (esPushTypeValue == null) {
        break missingId;
      }

      id = R.id.es_table;
      EditText esTable = ViewBindings.findChildViewById(rootView, id);
      if (esTable == null) {
        break missingId;
      }

      id = R.id.es_test_setting_balloon;
      ImageView esTestSettingBalloon = ViewBindings.findChildViewById(rootView, id);
      if (esTestSettingBalloon == null) {
        break missingId;
      }

      id = R.id.es_test_setting_btn;
      // A view registered under this id with a class that is not an AppCompatButton fails here
      // with a ClassCastException rather than the missing-view error.
      AppCompatButton esTestSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (esTestSettingBtn == null) {
        break missingId;
      }

      id = R.id.es_test_setting_text;
      TextView esTestSettingText = ViewBindings.findChildViewById(rootView, id);
      if (esTestSettingText == null) {
        break missingId;
      }

      id = R.id.es_union;
      EditText esUnion = ViewBindings.findChildViewById(rootView, id);
      if (esUnion == null) {
        break missingId;
      }

      id = R.id.es_union_name;
      TextView esUnionName = ViewBindings.findChildViewById(rootView, id);
      if (esUnionName == null) {
        break missingId;
      }

      id = R.id.es_union_pos;
      EditText esUnionPos = ViewBindings.findChildViewById(rootView, id);
      if (esUnionPos == null) {
        break missingId;
      }

      id = R.id.es_union_pos_ip;
      EditText esUnionPosIp = ViewBindings.findChildViewById(rootView, id);
      if (esUnionPosIp == null) {
        break missingId;
      }

      id = R.id.es_unique;
      EditText esUnique = ViewBindings.findChildViewById(rootView, id);
      if (esUnique == null) {
        break missingId;
      }

      id = R.id.es_unique_check;
      EditText esUniqueCheck = ViewBindings.findChildViewById(rootView, id);
      if (esUniqueCheck == null) {
        break missingId;
      }

      id = R.id.option_okpos;
      TextView optionOkpos = ViewBindings.findChildViewById(rootView, id);
      if (optionOkpos == null) {
        break missingId;
      }

      id = R.id.option_okpos_bsid;
      TextView optionOkposBsid = ViewBindings.findChildViewById(rootView, id);
      if (optionOkposBsid == null) {
        break missingId;
      }

      id = R.id.option_pos_connection;
      TextView optionPosConnection = ViewBindings.findChildViewById(rootView, id);
      if (optionPosConnection == null) {
        break missingId;
      }

      id = R.id.option_push_type;
      TextView optionPushType = ViewBindings.findChildViewById(rootView, id);
      if (optionPushType == null) {
        break missingId;
      }

      id = R.id.option_text_0;
      TextView optionText0 = ViewBindings.findChildViewById(rootView, id);
      if (optionText0 == null) {
        break missingId;
      }

      id = R.id.option_text_1;
      TextView optionText1 = ViewBindings.findChildViewById(rootView, id);
      if (optionText1 == null) {
        break missingId;
      }

      id = R.id.option_text_4;
      TextView optionText4 = ViewBindings.findChildViewById(rootView, id);
      if (optionText4 == null) {
        break missingId;
      }

      id = R.id.option_text_7;
      TextView optionText7 = ViewBindings.findChildViewById(rootView, id);
      if (optionText7 == null) {
        break missingId;
      }

      id = R.id.option_text_9;
      TextView optionText9 = ViewBindings.findChildViewById(rootView, id);
      if (optionText9 == null) {
        break missingId;
      }

      id = R.id.option_union;
      TextView optionUnion = ViewBindings.findChildViewById(rootView, id);
      if (optionUnion == null) {
        break missingId;
      }

      id = R.id.option_union_name;
      TextView optionUnionName = ViewBindings.findChildViewById(rootView, id);
      if (optionUnionName == null) {
        break missingId;
      }

      id = R.id.option_union_pos;
      TextView optionUnionPos = ViewBindings.findChildViewById(rootView, id);
      if (optionUnionPos == null) {
        break missingId;
      }

      id = R.id.option_union_pos_ip;
      TextView optionUnionPosIp = ViewBindings.findChildViewById(rootView, id);
      if (optionUnionPosIp == null) {
        break missingId;
      }

      id = R.id.setting0_auth;
      TextView setting0Auth = ViewBindings.findChildViewById(rootView, id);
      if (setting0Auth == null) {
        break missingId;
      }

      id = R.id.setting0_qr;
      ImageView setting0Qr = ViewBindings.findChildViewById(rootView, id);
      if (setting0Qr == null) {
        break missingId;
      }

      id = R.id.table_button;
      TextView tableButton = ViewBindings.findChildViewById(rootView, id);
      if (tableButton == null) {
        break missingId;
      }

      id = R.id.table_status_report_button;
      AppCompatButton tableStatusReportButton = ViewBindings.findChildViewById(rootView, id);
      if (tableStatusReportButton == null) {
        break missingId;
      }

      id = R.id.temp_es_push_type;
      // The only lookups with no narrower type are this one and the next, so these two cannot fail
      // on a class mismatch, only on absence.
      View tempEsPushType = ViewBindings.findChildViewById(rootView, id);
      if (tempEsPushType == null) {
        break missingId;
      }

      id = R.id.temp_es_test_setting;
      View tempEsTestSetting = ViewBindings.findChildViewById(rootView, id);
      if (tempEsTestSetting == null) {
        break missingId;
      }

      id = R.id.tv_union_pos;
      TextView tvUnionPos = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionPos == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after every lookup succeeds. A layout with all ids
      // present but a different root class fails here with a ClassCastException.
      return new ActivitySetupContent0Binding((ScrollView) rootView, esIp, esMasterDivText,
          esMasterDivValue, esOkpos, esOkposBsid, esOrdertype, esPosConnectionType, esPosTypeBtn,
          esPushTypeBalloon, esPushTypeValue, esTable, esTestSettingBalloon, esTestSettingBtn,
          esTestSettingText, esUnion, esUnionName, esUnionPos, esUnionPosIp, esUnique, esUniqueCheck,
          optionOkpos, optionOkposBsid, optionPosConnection, optionPushType, optionText0,
          optionText1, optionText4, optionText7, optionText9, optionUnion, optionUnionName,
          optionUnionPos, optionUnionPosIp, setting0Auth, setting0Qr, tableButton,
          tableStatusReportButton, tempEsPushType, tempEsTestSetting, tvUnionPos);
    }
    // Converts the numeric id back to its full resource name, in the form package:type/entry, for
    // example com.dalrevex.smartdawoom:id/es_table, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException, not a dedicated exception type, so callers
    // that want to catch this case must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

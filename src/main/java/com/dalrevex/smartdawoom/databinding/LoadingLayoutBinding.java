/*
 * Binds R.layout.loading_layout: inflate builds the tree and forwards its root to bind, which
 * looks up three child views by id and constructs the binding, throwing if any of them is absent.
 * The root also serves as the loadingRoot field, so no lookup is done for it.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

// 자동 생성된 ViewBinding 클래스 - XML의 모든 UI 컴포넌트에 직접 접근 가능
public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingRetryText;

  @NonNull
  public final ConstraintLayout loadingRoot;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ImageView loadingView;

  private LoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingRetryText, @NonNull ConstraintLayout loadingRoot,
      @NonNull TextView loadingText, @NonNull ImageView loadingView) {
    this.rootView = rootView;
    this.loadingRetryText = loadingRetryText;
    this.loadingRoot = loadingRoot;
    this.loadingText = loadingText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens through addView only when attachToParent is
    // true, so a null parent combined with true fails there.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was not found, and
    // the code after the block turns that id into the exception message.
    missingId: {
      id = R.id.loading_retry_text;
      TextView loadingRetryText = ViewBindings.findChildViewById(rootView, id);
      if (loadingRetryText == null) {
        break missingId;
      }

      // This casts the root itself rather than searching for it. The same object later becomes
      // rootView, so getRoot() and loadingRoot are identical. A root that is not a
      // ConstraintLayout throws a ClassCastException here, after loading_retry_text has been
      // found.
      ConstraintLayout loadingRoot = (ConstraintLayout) rootView;

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new LoadingLayoutBinding((ConstraintLayout) rootView, loadingRetryText, loadingRoot,
          loadingText, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps R.layout.no_touch_layout, whose bind needs just one child lookup, no_touch_imageview, and
 * otherwise reuses the root as noTouchRoot. Both inflate overloads end in bind, and a binding
 * exists only once that lookup has succeeded.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

// 자동 생성된 ViewBinding 클래스 - XML의 모든 UI 컴포넌트에 직접 접근 가능
public final class NoTouchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noTouchImageview;

  /**
   * Refers to the same object as getRoot(); bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout noTouchRoot;

  private NoTouchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noTouchImageview, @NonNull ConstraintLayout noTouchRoot) {
    this.rootView = rootView;
    this.noTouchImageview = noTouchImageview;
    this.noTouchRoot = noTouchRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoTouchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoTouchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind; the addView that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.no_touch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoTouchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If no_touch_imageview is missing, id still holds its value at the break and the exception
    // names that resource. A root that is not a ConstraintLayout fails at the cast below instead.
    missingId: {
      id = R.id.no_touch_imageview;
      ImageView noTouchImageview = ViewBindings.findChildViewById(rootView, id);
      if (noTouchImageview == null) {
        break missingId;
      }

      ConstraintLayout noTouchRoot = (ConstraintLayout) rootView;

      return new NoTouchLayoutBinding((ConstraintLayout) rootView, noTouchImageview, noTouchRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

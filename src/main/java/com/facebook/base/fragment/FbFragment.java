/*
 * Gives fragments a findViewById over their own view, usable only while getView returns a view.
 */
package com.facebook.base.fragment;

import android.app.Fragment;
import android.view.View;

import com.facebook.inject.InjectableComponentWithContext;

/**
 * Base class of the app's fragments.
 */
public class FbFragment extends Fragment implements InjectableComponentWithContext {
  public View findViewById(int id) {
    return getView().findViewById(id);
  }
}

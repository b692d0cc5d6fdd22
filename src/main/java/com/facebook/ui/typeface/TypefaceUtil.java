package com.facebook.ui.typeface;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TypefaceUtil {
  private static volatile TypefaceUtil instance = null;

  private static TypefaceUtil createInstance() {
    return new TypefaceUtil();
  }

  @Inject
  public TypefaceUtil() {
  }

  /**
   * The volatile field lets the unlocked first check see a fully built instance. This returns null
   * while no instance exists and injector is null.
   */
  public static TypefaceUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TypefaceUtil.class) {
        if (instance == null &&
            injector != null) {
          // The instance is created inside the singleton scope. Both the scope exit and the
          // ScopeSet restore run in finally blocks, so a throwing constructor leaves neither
          // changed.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopeState = scopeSet.saveState();
          try {
            InjectorThreadStack injectorThreadStack =
              injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getScopeAwareInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            // Be sure to always restore the ScopeSet's previous state.
            scopeSet.restoreState(previousScopeState);
          }
        }
      }
    }
    return instance;
  }

  /**
   * @return The given typeface in the given style, or the default typeface in that style
   * when no typeface is given.
   */
  public static Typeface getStyledTypeface(@Nullable Typeface typeface, int style) {
    return typeface == null ? Typeface.defaultFromStyle(style) : Typeface.create(typeface, style);
  }

  /** Applies the given {@link Typeface} and {@link Typeface} styles to the given {@link TextPaint},
   * faking bold and italic where the typeface does not provide them.
   */
  public static void applyTypeface(TextPaint textPaint, Typeface typeface, int styles) {
    textPaint.setTypeface(typeface);
    // A null typeface counts as having no style, so every requested style is faked.
    final int typefaceStyle = typeface != null ? typeface.getStyle() : 0;
    // Requested styles the typeface lacks are faked. Example: typeface ITALIC (2) with styles
    // BOLD_ITALIC (3) gives ~2 & 3 = 1, so only bold is faked.
    final int needFakeStyles = ~typefaceStyle & styles;
    final boolean needsFakeBold = (needFakeStyles & Typeface.BOLD) != 0;
    textPaint.setFakeBoldText(needsFakeBold);
    final boolean needsFakeItalic = (needFakeStyles & Typeface.ITALIC) != 0;
    // A negative skew slants text to the right. Setting 0 and false clears fake styles left by an
    // earlier call.
    final float skew = needsFakeItalic ? -0.25f : 0;
    textPaint.setTextSkewX(skew);
  }
}

/*
 * Abstract base that keeps the description, image, price and title views of a product item in
 * final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SkuItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView skuDescription;

  @NonNull
  public final AppCompatImageView skuImage;

  @NonNull
  public final AppCompatTextView skuPrice;

  @NonNull
  public final AppCompatTextView skuTitle;

  public SkuItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatTextView skuDescription, AppCompatImageView skuImage,
      AppCompatTextView skuPrice, AppCompatTextView skuTitle) {
    // Of the five views passed in, the guideline is the only one not stored, so code using the
    // binding sees just these four.
    super(_bindingComponent, _root, _localFieldCount);
    this.skuDescription = skuDescription;
    this.skuImage = skuImage;
    this.skuPrice = skuPrice;
    this.skuTitle = skuTitle;
  }
}

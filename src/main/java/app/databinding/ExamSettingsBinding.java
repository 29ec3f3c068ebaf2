/*
 * Declares the views of a settings form: a start button, a check box, a switch, a radio group with
 * two radio buttons, the root layout, and four bindings for included sub-layouts, each with its
 * own typed fields. A subclass resolves these from the inflated tree and from the included
 * layouts' bindings and passes them to the constructor, which keeps them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ExamSettingsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final Button btnPreStartGo;
    public final MaterialCheckBox checkboxReverseOrder;
    public final SettingsBindingBase includeObjCount;
    /**
     * This include is a plain CheckBoxBinding, not a ViewDataBinding. It therefore takes no part
     * in the dirty-flag cycle that the other three includes share.
     */
    public final CheckBoxBinding includeExamMode;
    public final ElementHowManyObjBinding includeHowManyObj;
    public final MemorizingModeLayoutBinding includeAutoNext;
    public final ConstraintLayout layoutRoot;
    public final RadioButton rb36cards;
    public final RadioButton rb52cards;
    public final RadioGroup rgCardsInDeck;
    public final SwitchMaterial switchIsOneDeckMode;

    /**
     * A subclass must pass the arguments in this exact order. Several of them share a type, such
     * as the two radio buttons, so swapping them would still compile but bind the wrong views.
     */
    public ExamSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPreStartGo, ScrollView cardsScrollView, MaterialCheckBox checkboxReverseOrder, SettingsBindingBase includeObjCount, CheckBoxBinding includeExamMode, ElementHowManyObjBinding includeHowManyObj, MemorizingModeLayoutBinding includeAutoNext, ConstraintLayout layoutRoot, RadioButton rb36cards, RadioButton rb52cards, RadioGroup rgCardsInDeck, SwitchMaterial switchIsOneDeckMode, TextView tvCardsInDeck) { super(_bindingComponent, _root, _localFieldCount);this.btnPreStartGo = btnPreStartGo;this.checkboxReverseOrder = checkboxReverseOrder;this.includeObjCount = includeObjCount;this.includeExamMode = includeExamMode;this.includeHowManyObj = includeHowManyObj;this.includeAutoNext = includeAutoNext;this.layoutRoot = layoutRoot;this.rb36cards = rb36cards;this.rb52cards = rb52cards;this.rgCardsInDeck = rgCardsInDeck;this.switchIsOneDeckMode = switchIsOneDeckMode; }
}

package app.exam2;

import functions.Action;

import internal.LambdaBase;

import runtime.KotlinUnit;

/** Hides the text tip of the exam card screen again. */
public final class HideMessageTip extends LambdaBase implements Action {

    public final ExamCardFragment fragment;

    public HideMessageTip(ExamCardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * The value 8 is View.GONE, so the hidden tip also frees its layout space.
     */
    @Override
    public Object invoke() {
        this.fragment.getRootView().messageTip.setVisibility(8);
        return KotlinUnit.INSTANCE;
    }
}

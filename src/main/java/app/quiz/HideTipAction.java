/*
 * Action that hides the exam screen's tip text by setting it INVISIBLE when invoked and returns
 * KotlinUnit.INSTANCE. ItemClickHandler passes it to ViewScopes.launchInViewScope after it shows a
 * text tip.
 */
package app.quiz;

import android.view.View;

import functions.Action;

import renlalin.memo.ui.main.exam.wordsNumsByMany.ExamNumsByManyFragment;

import lambdas.LambdaBase;

import runtime.KotlinUnit;

/** Скрывает подсказку на экране экзамена. */
public final class HideTipAction extends LambdaBase implements Action {
    public final ExamNumsByManyFragment fragment;

    @Override
    public Object invoke() {
        fragment.bindingExamMany.messageTip.setVisibility(View.INVISIBLE);
        return KotlinUnit.INSTANCE;
    }

    public HideTipAction(ExamNumsByManyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

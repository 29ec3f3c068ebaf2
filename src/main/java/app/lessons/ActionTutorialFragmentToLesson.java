package app.lessons;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.n_2;

import renlalin.memo.ui.main.lesson.LessonGroup;
import renlalin.memo.ui.main.lesson.LessonPosition;

import java.io.Serializable;

import intrinsics.KotlinIntrinsics;

/**
 * Navigation action that carries a lesson group and position; equal when both fields match.
 */
public final class ActionTutorialFragmentToLesson implements n_2 {
	public final LessonGroup lessonGroup;
	public final LessonPosition lessonPosition;

	public ActionTutorialFragmentToLesson(LessonGroup lessonGroup, LessonPosition lessonPosition) {
		this.lessonGroup = lessonGroup;
		this.lessonPosition = lessonPosition;
	}

	/**
	 * Builds the destination arguments under "lessonGroup" and "lessonPosition". Enums are
	 * Serializable, so they take the second branch unless the type implements Parcelable. Any
	 * other type throws UnsupportedOperationException.
	 */
	public Bundle a() {
		Bundle result = new Bundle();
		if (Parcelable.class.isAssignableFrom(LessonGroup.class)) {
			result.putParcelable("lessonGroup", (Parcelable) (Object) this.lessonGroup);
		} else {
			if (!Serializable.class.isAssignableFrom(LessonGroup.class)) {
				throw new UnsupportedOperationException(KotlinIntrinsics.stringPlus(LessonGroup.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
			}

			result.putSerializable("lessonGroup", (Serializable)this.lessonGroup);
		}

		if (Parcelable.class.isAssignableFrom(LessonPosition.class)) {
			result.putParcelable("lessonPosition", (Parcelable) (Object) this.lessonPosition);
		} else {
			if (!Serializable.class.isAssignableFrom(LessonPosition.class)) {
				throw new UnsupportedOperationException(KotlinIntrinsics.stringPlus(LessonPosition.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
			}

			result.putSerializable("lessonPosition", (Serializable)this.lessonPosition);
		}

		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ActionTutorialFragmentToLesson)) {
			return false;
		} else {
			ActionTutorialFragmentToLesson action = (ActionTutorialFragmentToLesson)other;
			// Fields are compared by reference.
			if (this.lessonGroup != action.lessonGroup) {
				return false;
			} else {
				return this.lessonPosition == action.lessonPosition;
			}
		}
	}

	@Override
	public int hashCode() {
		// Both fields must be non-null here, otherwise this throws NullPointerException. Example:
		// group hash 2 and position hash 5 give 2 * 31 + 5 = 67.
		int groupHash = this.lessonGroup.hashCode();
		int positionHash = this.lessonPosition.hashCode();
		return groupHash * 31 + positionHash;
	}

	@Override
	public String toString() {
		return android.support.v4.media.a_2.a("ActionTutorialFragmentToLesson(lessonGroup=").append(this.lessonGroup).append(", lessonPosition=").append(this.lessonPosition).append(')').toString();
	}
}

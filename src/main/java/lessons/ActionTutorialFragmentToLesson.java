/*
 * Carries a lesson chapter and article as a navigation action from the tutorial screen to a
 * lesson. getArguments packs both values into a Bundle under the keys lessonGroup and
 * lessonPosition, which the receiving screen must read by those same names.
 */
package lessons;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import renlalin.memo.R;
import renlalin.memo.core.model.data.lesson.LessonArticle;
import renlalin.memo.core.model.data.lesson.LessonChapter;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTutorialFragmentToLesson implements NavDirections {
	public final LessonChapter lessonGroup;
	public final LessonArticle lessonPosition;

	public ActionTutorialFragmentToLesson(LessonChapter lessonGroup, LessonArticle lessonPosition) {
		this.lessonGroup = lessonGroup;
		this.lessonPosition = lessonPosition;
	}

	@Override
	public int getActionId() {
		return R.id.action_tutorialFragment_to_lesson;
	}

	@Override
	public Bundle getArguments() {
		Bundle result = new Bundle();
		// The check is on the declared class, not the value, so every instance takes the same
		// branch; a type that is neither Parcelable nor Serializable makes the call throw before
		// any Bundle is returned.
		if (Parcelable.class.isAssignableFrom(LessonChapter.class)) {
			result.putParcelable("lessonGroup", (Parcelable) (Object) this.lessonGroup);
		} else {
			if (!Serializable.class.isAssignableFrom(LessonChapter.class)) {
				throw new UnsupportedOperationException(Intrinsics.stringPlus(LessonChapter.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
			}

			result.putSerializable("lessonGroup", (Serializable)this.lessonGroup);
		}

		if (Parcelable.class.isAssignableFrom(LessonArticle.class)) {
			result.putParcelable("lessonPosition", (Parcelable) (Object) this.lessonPosition);
		} else {
			if (!Serializable.class.isAssignableFrom(LessonArticle.class)) {
				throw new UnsupportedOperationException(Intrinsics.stringPlus(LessonArticle.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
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
			// Fields are compared by reference, so two actions built from equal but distinct
			// chapter objects are not equal.
			if (this.lessonGroup != action.lessonGroup) {
				return false;
			} else {
				return this.lessonPosition == action.lessonPosition;
			}
		}
	}

	@Override
	public int hashCode() {
		// Both fields must be non-null here or a NullPointerException is thrown; for example,
		// hashes 2 and 5 combine to 2 * 31 + 5 = 67.
		int groupHash = this.lessonGroup.hashCode();
		int positionHash = this.lessonPosition.hashCode();
		return groupHash * 31 + positionHash;
	}

	@Override
	public String toString() {
		return new StringBuilder("ActionTutorialFragmentToLesson(lessonGroup=").append(this.lessonGroup).append(", lessonPosition=").append(this.lessonPosition).append(')').toString();
	}
}

package app.lesson;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import renlalin.memo.ui.main.lesson.LessonGroup;
import renlalin.memo.ui.main.lesson.LessonPosition;

import java.io.Serializable;

import runtime.KotlinIntrinsics;

/**
 * After fromBundle both fields are non-null; the constructor does not check them.
 */
public final class LessonFragmentArgs implements NavArgs {
    public final LessonGroup lessonGroup;
    public final LessonPosition lessonPosition;

    public LessonFragmentArgs(LessonGroup lessonGroup, LessonPosition lessonPosition) {
        this.lessonGroup = lessonGroup;
        this.lessonPosition = lessonPosition;
    }

    public static final LessonFragmentArgs fromBundle(Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader has to be set before get() so Parcelable or Serializable values
        // unmarshal with this app's classes.
        bundle.setClassLoader(LessonFragmentArgs.class.getClassLoader());
        LessonGroup lessonGroup;
        if (bundle.containsKey("lessonGroup")) {
            // The test is on the declared class, so for a given build it either always passes or
            // always throws.
            if (Parcelable.class.isAssignableFrom(LessonGroup.class) || Serializable.class.isAssignableFrom(LessonGroup.class)) {
                lessonGroup = (LessonGroup) bundle.get("lessonGroup");
            } else {
                throw new UnsupportedOperationException(KotlinIntrinsics.stringPlus(LessonGroup.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key holding null is rejected just like a missing key, with its own message.
            if (lessonGroup == null) {
                throw new IllegalArgumentException("Argument \"lessonGroup\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"lessonGroup\" is missing and does not have an android:defaultValue");
        }
        LessonPosition lessonPosition;
        if (bundle.containsKey("lessonPosition")) {
            if (Parcelable.class.isAssignableFrom(LessonPosition.class) || Serializable.class.isAssignableFrom(LessonPosition.class)) {
                lessonPosition = (LessonPosition) bundle.get("lessonPosition");
            } else {
                throw new UnsupportedOperationException(KotlinIntrinsics.stringPlus(LessonPosition.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            if (lessonPosition == null) {
                throw new IllegalArgumentException("Argument \"lessonPosition\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"lessonPosition\" is missing and does not have an android:defaultValue");
        }
        return new LessonFragmentArgs(lessonGroup, lessonPosition);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        LessonFragmentArgs that = (LessonFragmentArgs) object;
        // Fields are compared by identity, not by equals().
        if (lessonGroup != that.lessonGroup) return false;
        return lessonPosition == that.lessonPosition;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if a field is null, which fromBundle rules out.
        int result = 0;
        result = 31 * result + lessonGroup.hashCode();
        result = 31 * result + lessonPosition.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LessonFragmentArgs("
                + "lessonGroup=" + lessonGroup
                + ", lessonPosition=" + lessonPosition
                + ")";
    }
}

/*
 * Holds a lesson screen's two navigation arguments, a chapter and an article, and rebuilds them
 * from a Bundle. fromBundle checks each key in turn: the key must be present, its declared class
 * must be Parcelable or Serializable, and its value must be non-null; otherwise an exception names
 * the argument. equals, hashCode and toString then treat the pair as a value.
 */
package lesson;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import renlalin.memo.core.model.data.lesson.LessonArticle;
import renlalin.memo.core.model.data.lesson.LessonChapter;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * After fromBundle both fields are non-null; the constructor does not check them.
 */
public final class LessonInfoViewModel implements NavArgs {
    public final LessonChapter lessonGroup;
    public final LessonArticle lessonPosition;

    public LessonInfoViewModel(LessonChapter lessonGroup, LessonArticle lessonPosition) {
        this.lessonGroup = lessonGroup;
        this.lessonPosition = lessonPosition;
    }

    /**
     * Checks lessonGroup fully before lessonPosition, so a bundle lacking both keys fails with the
     * lessonGroup message only.
     */
    public static final LessonInfoViewModel fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader has to be set before get() so Parcelable or Serializable values
        // unmarshal with this app's classes.
        bundle.setClassLoader(LessonInfoViewModel.class.getClassLoader());
        LessonChapter lessonGroup;
        if (bundle.containsKey("lessonGroup")) {
            // The test is on the declared class, so for a given build it either always passes or
            // always throws.
            if (Parcelable.class.isAssignableFrom(LessonChapter.class) || Serializable.class.isAssignableFrom(LessonChapter.class)) {
                // The cast throws ClassCastException if the key holds an object of another type; a
                // null passes the cast and is caught below.
                lessonGroup = (LessonChapter) bundle.get("lessonGroup");
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(LessonChapter.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key holding null is rejected just like a missing key, with its own message.
            if (lessonGroup == null) {
                throw new IllegalArgumentException("Argument \"lessonGroup\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"lessonGroup\" is missing and does not have an android:defaultValue");
        }
        // Read with the same three checks as lessonGroup, against the lessonPosition key and
        // LessonArticle.
        LessonArticle lessonPosition;
        if (bundle.containsKey("lessonPosition")) {
            if (Parcelable.class.isAssignableFrom(LessonArticle.class) || Serializable.class.isAssignableFrom(LessonArticle.class)) {
                lessonPosition = (LessonArticle) bundle.get("lessonPosition");
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(LessonArticle.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            if (lessonPosition == null) {
                throw new IllegalArgumentException("Argument \"lessonPosition\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"lessonPosition\" is missing and does not have an android:defaultValue");
        }
        // Reached only when both values are present and non-null.
        return new LessonInfoViewModel(lessonGroup, lessonPosition);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // The getClass() comparison rejects null and other types; because the class is final, no
        // subclass instance can match.
        if (object == null || getClass() != object.getClass()) return false;
        LessonInfoViewModel that = (LessonInfoViewModel) object;
        // Fields are compared by identity, not by equals().
        if (lessonGroup != that.lessonGroup) return false;
        // LessonArticle is an enum, as its values() call elsewhere shows, so for its constants
        // identity and equals() agree.
        return lessonPosition == that.lessonPosition;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if a field is null, which fromBundle rules out.
        int result = 0;
        // Example: with group hash g and position hash p, the result is 31 * g + p, wrapping on
        // int overflow; instances equal under equals share both fields and so the same hash.
        result = 31 * result + lessonGroup.hashCode();
        result = 31 * result + lessonPosition.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Each field prints through its own toString, giving LessonInfoViewModel(lessonGroup=...,
        // lessonPosition=...).
        return "LessonInfoViewModel("
                + "lessonGroup=" + lessonGroup
                + ", lessonPosition=" + lessonPosition
                + ")";
    }
}

/*
 * Empty marker type with no fields or methods.
 */
package overload;

/** Only picks a constructor overload (the number cards' click listener); never made. */
public final class OverloadTag {
    private OverloadTag() {
    }
}

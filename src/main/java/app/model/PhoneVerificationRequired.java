/*
 * Error built with code 4 and a fixed message, holding the non-null phone number needing
 * verification.
 */
package app.model;

import androidx.annotation.NonNull;

public class PhoneVerificationRequired extends errors.BaseError {
  @NonNull
  public final String phoneNumber;

  public PhoneVerificationRequired(@NonNull String phoneNumber) {
    super(4, "Phone number requires verification.");
    this.phoneNumber = phoneNumber;
  }
}

/*
 * Callback for a tap on one number card, given that card's number.
 */
package model;

/** Told which number of the number images was tapped. */
public interface BillingRepository {
    void onCardClick(int n);
}

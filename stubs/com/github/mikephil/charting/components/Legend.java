// Stand-in for the chart library's Legend (not served by a registry); the app only switches it off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

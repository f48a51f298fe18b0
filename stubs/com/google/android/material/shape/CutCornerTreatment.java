// Stand-in for Material CutCornerTreatment.
package com.google.android.material.shape;

public class CutCornerTreatment extends CornerTreatment {
}

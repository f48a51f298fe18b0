// Stand-in for Material CornerTreatment.
package com.google.android.material.shape;

public abstract class CornerTreatment {
}

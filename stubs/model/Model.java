// Stand-in for Facebook's on-device ML model: its named weight tensors.
package model;

import java.util.HashMap;
import java.util.Map;

public class Model {
    // Weight names in the file that the model knows under another name.
    public static final HashMap<String, String> KEY_MAPPING = new HashMap<>();
    public final Map<String, Tensor> weights;

    @SuppressWarnings("unchecked")
    public Model(Map<?, ?> weights) {
        if (weights.isEmpty()) throw new IllegalArgumentException("no weights");
        this.weights = (Map<String, Tensor>) weights;
    }
}

// Stand-in for Facebook's on-device ML task: name, version and rule file URL; gets its model and rule file when ready.
package model;

import java.io.File;

public class ModelTask {
    public final String name;
    public final int version;
    public final String ruleUrl;
    public Model model;
    public File ruleFile;

    public ModelTask(String name, int version, String ruleUrl) {
        this.name = name;
        this.version = version;
        this.ruleUrl = ruleUrl;
    }
}

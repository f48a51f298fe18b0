// Stand-in for Facebook's on-device ML task: name, version and rule file URL; gets its model and rule file when ready.
package model;

import java.io.File;

public class ModelTask {
    public String name;
    public int version;
    public String ruleUrl;
    public Model model;
    public File ruleFile;
}

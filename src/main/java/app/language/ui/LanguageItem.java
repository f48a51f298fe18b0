package app.language.ui;

/** One language row: its name and flag resources and the locale code it stores. */
public final class LanguageItem {
    public final int nameRes;
    public final int avatarRes;
    public final String code;

    public LanguageItem(int nameRes, int avatarRes, String code) {
        this.nameRes = nameRes;
        this.avatarRes = avatarRes;
        this.code = code;
    }
}

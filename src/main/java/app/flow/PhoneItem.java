package app.flow;

/** A phone entry that can be selected; {@code keySelect} is the key stored for it. */
public final class PhoneItem{

    /**
     * name and keySelect are fixed at construction, while selected starts false and is flipped in
     * place on each click.
     */
    public final String name;
    public       boolean selected;
    public final String keySelect;

    public PhoneItem(String name, String keySelect) {
        this.name = name;
        this.selected = false;
        this.keySelect = keySelect;
    }

    @Override
    public final String toString() {
        return "LosePhoneObject{"
                + "name='" + name + '\'' +
                ", isSelect=" + selected +
                ", keySelect='" + keySelect + '\'' +
                '}';
    }
}

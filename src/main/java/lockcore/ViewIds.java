package lockcore;

import de.elnonix.android.kundenservice.R;

/**
 * The view ids inside the lock screen's views (dot_view, keyboard_view), under the names its views
 * use.
 */
public final class ViewIds {
    public static final int dotContainer = R.id.dot_container;
    public static final int key0 = R.id.key_0;
    public static final int key1 = R.id.key_1;
    public static final int key2 = R.id.key_2;
    public static final int key3 = R.id.key_3;
    public static final int key4 = R.id.key_4;
    public static final int key5 = R.id.key_5;
    public static final int key6 = R.id.key_6;
    public static final int key7 = R.id.key_7;
    public static final int key8 = R.id.key_8;
    public static final int key9 = R.id.key_9;
    public static final int keyDelete = R.id.key_delete;

    private ViewIds() {
    }
}

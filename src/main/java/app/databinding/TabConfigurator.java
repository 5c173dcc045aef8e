package app.databinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Configures a tab of a [TabLayout] for the given context.
 */
public interface TabConfigurator {
    /**
     * Applies context-dependent setup to a single tab.
     */
    public void configureTab(android.content.Context context, TabLayout.Tab tab);
}

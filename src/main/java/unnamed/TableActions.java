package unnamed;

/**
 * Callbacks of the table: refreshTables after an entry is removed, refreshLayout after one is
 * added or renamed; onStart, onStop and onResume follow the screen's lifecycle.
 */
public interface TableActions {
    void refreshTables();

    void refreshLayout();

    void onStart();

    void onStop();

    void onResume();
}

package unnamed;

/**
 * Callbacks for the table's close, export, load, reset and save commands.
 */
public interface TableActions {
    void onClose();

    void onExport();

    void onLoad();

    void onReset();

    void onSave();
}

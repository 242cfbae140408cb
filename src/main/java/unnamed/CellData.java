/*
 * Holder pairing an amount with a count in public, writable fields.
 */
package unnamed;

public class CellData {
    public double amount;
    public int count;

    public CellData(double amount, int count) {
        this.amount = amount;
        this.count = count;
    }
}

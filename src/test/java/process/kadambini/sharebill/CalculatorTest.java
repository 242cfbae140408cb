/*
 * Checks Calculator.solve on tables built in code, with no screen. It covers shares by weight,
 * families settling with their members' sums, and events left out for having no amount or no
 * weight. It also covers the order in which debts are matched, and tables with no events or no
 * persons.
 */
package process.kadambini.sharebill;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.CellData;

public class CalculatorTest {

    /**
     * One table; cells are {amount, weight} per event row and person column.
     */
    private static Calculator.SolvedData solve(int mode, Integer[] columns, String[] groups, String[] persons, double[][][] cells) {
        CellData[][] data = new CellData[cells.length][persons.length];
        ArrayList<String> events = new ArrayList<>();
        for (int i = 0; i < cells.length; i++) {
            events.add("E" + i);
            for (int j = 0; j < persons.length; j++) {
                // Each cell is {amount, weight}, and the weight is cast to int; events are named
                // E0, E1 and so on, and columns holds how many persons each group has.
                data[i][j] = new CellData(cells[i][j][0], (int) cells[i][j][1]);
            }
        }
        return Calculator.solve(new DataManager.TableData("T", mode, new ArrayList<>(Arrays.asList(columns)),
                new ArrayList<>(Arrays.asList(groups)), new ArrayList<>(Arrays.asList(persons)), events, data, 0));
    }

    @Test
    public void eachTakesAShareInProportionToItsWeight() {
        // 90 paid by A, shared 1 : 2 with B: B owes 60.
        Calculator.SolvedData solved = solve(0, new Integer[]{2}, new String[]{"G"}, new String[]{"A", "B"},
                new double[][][]{{{90, 1}, {0, 2}}});
        assertEquals(Arrays.asList("B", "A"), solved.rowNames);
        // The total weight is 3, so A's share is 30 and B's is 60; A paid 90, so B owes A 60, and
        // the pair's two entries mirror each other as 60 and -60.
        assertEquals(60, solved.settlements[1][0], 1e-9);
        assertEquals(-60, solved.settlements[0][1], 1e-9);
        assertEquals(90, solved.totalAmount, 1e-9);
    }

    @Test
    public void familiesSettleWithTheSumsOfTheirMembers() {
        // A and B are one family, C another; C paid 60 for all three.
        Calculator.SolvedData solved = solve(1, new Integer[]{2, 1}, new String[]{"AB", "C"}, new String[]{"A", "B", "C"},
                new double[][][]{{{0, 1}, {0, 1}, {60, 1}}});
        assertEquals(Arrays.asList("AB", "C"), solved.rowNames);
        // Each of the three takes 20 of C's 60, so family AB owes 40 as one row.
        assertEquals(40, solved.settlements[1][0], 1e-9);
        assertEquals(2, solved.groupCount);
    }

    @Test
    public void eventsWithoutAmountOrConsumersAreLeftOut() {
        Calculator.SolvedData solved = solve(0, new Integer[]{2}, new String[]{"G"}, new String[]{"A", "B"},
                new double[][][]{{{0, 1}, {0, 1}}, {{50, 0}, {0, 0}}, {{20, 1}, {0, 1}}});
        // Event 0 has no amount and event 1 has 50 but no weight, so only event 2 counts.
        assertEquals(Arrays.asList(0), solved.zeroAmountIndices);
        assertEquals(Arrays.asList(1), solved.zeroWeightIndices);
        assertEquals(Arrays.asList(2), solved.activeIndices);
        assertEquals(20, solved.totalAmount, 1e-9);
        // Event 1's 50 stays out of its total as well; the 20 split equally leaves B owing 10.
        assertArrayEquals(new double[]{0, 0, 20}, solved.eventTotals, 1e-9);
        assertEquals(10, solved.settlements[1][0], 1e-9);
    }

    @Test
    public void largestDebtorPaysLargestCreditorsInTurn() {
        // A owes 50; B is owed 30 and C 20.
        Calculator.SolvedData solved = solve(0, new Integer[]{3}, new String[]{"G"}, new String[]{"A", "B", "C"},
                new double[][][]{{{0, 1}, {30, 0}, {0, 0}}, {{0, 1}, {0, 0}, {20, 0}}});
        // Rows run from most owing to most owed: A -50, C +20, B +30.
        assertEquals(Arrays.asList("A", "C", "B"), solved.rowNames);
        // B, the largest creditor, gets A's 30 first and C the remaining 20; B and C owe each
        // other nothing.
        assertEquals(30, solved.settlements[2][0], 1e-9);
        assertEquals(20, solved.settlements[1][0], 1e-9);
        assertEquals(0, solved.settlements[2][1], 1e-9);
    }

    @Test
    public void aTableWithoutEventsOrWithoutPersonsSettlesNothing() {
        Calculator.SolvedData noEvents = solve(1, new Integer[]{2, 1}, new String[]{"AB", "C"}, new String[]{"A", "B", "C"},
                new double[0][][]);
        assertEquals(0, noEvents.totalAmount, 0);
        // With no events, both families' row holds only zeros.
        assertArrayEquals(new double[2], noEvents.settlements[0], 0);
        Calculator.SolvedData noPersons = solve(0, new Integer[]{0}, new String[]{"G"}, new String[0],
                new double[][][]{{}});
        assertEquals(0, noPersons.totalAmount, 0);
    }
}

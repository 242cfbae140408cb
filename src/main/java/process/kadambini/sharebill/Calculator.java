package process.kadambini.sharebill;

import java.util.ArrayList;

import unnamed.CellData;

/**
 * Splits shared bills: each event's total is spread over its participants by weight, then opposite
 * balances are paired off into settlements.
 */
public class Calculator {
	/**
	 * Steps run in order: net amounts, optional grouping, sort ascending, settle; the sort also
	 * reorders mainData.rowNames so names stay aligned with amounts.
	 */
	public static Calculator.SolvedData solve(DataManager.TableData tableData) {
		Calculator.SolvedData mainData = new Calculator.SolvedData(tableData);
		double[] netAmountsBeforeGroup = computeNetAmounts(tableData.data, mainData.personCount, mainData.eventTotals,
				mainData.zeroWeightIndices, mainData.zeroAmountIndices);
		double[] grossAmounts = sortByAmount(tableData.MODE_GROUP == 1 ? groupSums(netAmountsBeforeGroup, tableData.columns)
				: netAmountsBeforeGroup, mainData.rowNames);
		settleDebts(grossAmounts, mainData.settlements);
		// Events with zero amount or zero weight were skipped in the split, so they are left out
		// of the total as well.
		mainData.activeIndices.removeAll(mainData.zeroAmountIndices);
		mainData.activeIndices.removeAll(mainData.zeroWeightIndices);
		double total = 0;
		for (Integer i : mainData.activeIndices) {
			total += mainData.eventTotals[i];
		}
		mainData.totalAmount = total;
		return mainData;
	}

	/**
	 * Returns the net amount for each person before grouping
	 * 
	 * @param data
	 *            table data of events by people
	 * @param personCount
	 *            number of people, which a table without events still has
	 * @param eventTotals
	 *            destination array for event totals
	 * @param zeroWeightEventIndices
	 *            destination arraylist for events with zero total weights
	 * @param zeroAmountEventIndices
	 *            destination arraylist for events with zero total amount
	 * @return computed result
	 */
	private static double[] computeNetAmounts(CellData[][] data, int personCount, double[] eventTotals,
			ArrayList<Integer> zeroWeightEventIndices, ArrayList<Integer> zeroAmountEventIndices) {
		// A table without events or without people leaves every balance at zero.
		int noOfRows = data.length;
		if (noOfRows == 0) {
			return new double[personCount];
		}
		int noOfColums = data[0].length;
		if (noOfColums == 0) {
			return new double[0];
		}
		double[] shareAmounts = new double[noOfColums];
		int i;
		int j;
		CellData[] objects;
		double ratio;
		double weightCumulative;
		double amountCumulative;
		/**
		 * Aggregating number of participants and amount of each particular event (#i)
		 */
		for (i = 0; i < noOfRows; i++) {
			objects = data[i];
			amountCumulative = 0;
			weightCumulative = 0;
			for (j = 0; j < noOfColums; j++) {
				// count is the participation weight; CellData rows from the editor hold 1 for a
				// checked box and 0 otherwise.
				weightCumulative += objects[j].count;
			}
			for (j = 0; j < noOfColums; j++) {
				amountCumulative += objects[j].amount;
			}
			// Such an event is skipped, because a zero weight sum would divide by zero and a zero
			// amount shares nothing.
			if (amountCumulative == 0 || weightCumulative == 0) {
				if (amountCumulative == 0) {
					zeroAmountEventIndices.add(i);
				}
				if (weightCumulative == 0) {
					zeroWeightEventIndices.add(i);
				}
				continue;
			}
			/*
			 * Broadcasting payments towards the event objects (consisting of users)
			 */
			for (j = 0; j < noOfColums; j++) {
				shareAmounts[j] += objects[j].amount;
			}
			eventTotals[i] = amountCumulative;
			// Cost per unit of weight, e.g. 90 paid with weights 1,1,1 gives 30 each.
			ratio = amountCumulative / weightCumulative;
			/**
			 * each participant of the event takes out its weighted share
			 */
			for (j = 0; j < noOfColums; j++) {
				// A positive result means the person paid more than their share and is owed money,
				// a negative one means they owe.
				shareAmounts[j] -= objects[j].count * ratio;
			}
		}
		return shareAmounts;
	}

	/**
	 * Sums consecutive runs of entries: counts [2,1] over [a,b,c] give [a+b, c]; the counts must
	 * add up to at least a.length.
	 */
	private static double[] groupSums(double[] a, ArrayList<Integer> countsInGroups) {
		int ngroups = countsInGroups.size();
		double[] sums = new double[ngroups];
		int g;
		int i = 0;
		int c;
		for (g = 0; g < ngroups; g++) {
			c = countsInGroups.get(g);
			for (int x = 0; x < c; x++) {
				sums[g] += a[i++];
			}
		}
		return sums;
	}

	/**
	 * Bubble sort into ascending order, debtors first and creditors last, swapping rowNames in
	 * step with the amounts.
	 */
	private static double[] sortByAmount(double[] a, ArrayList<String> rowNames) {
		int n = a.length;
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n - i - 1; j++) {
				double t;
				if (a[j] > a[j + 1]) {
					t = a[j];
					a[j] = a[j + 1];
					a[j + 1] = t;
					String ss = rowNames.get(j);
					rowNames.set(j, rowNames.get(j + 1));
					rowNames.set(j + 1, ss);
				}
			}
		}
		return a;
	}

	/**
	 * Two-pointer match of the largest debtor p with the largest creditor q; this expects a sorted
	 * array whose entries add up to zero.
	 */
	private static void settleDebts(double[] a, double[][] debts) {
		int n = a.length;
		int p = 0;
		int q = n - 1;
		double s;
		double m;
		while (p < q) {
			s = a[p] + a[q];
			// m is the smaller of p's debt and q's credit, e.g. -50 and 30 give 30.
			m = Math.min(-a[p], a[q]);
			/**
			 * the smaller of the two balances is settled between q and p
			 */
			debts[q][p] = m;
			debts[p][q] = -m;
			/* Computing the new amounts */
			if (s > 0) {
				a[p++] = 0;
				a[q] -= m;
			} else if (s < 0) {
				a[q--] = 0;
				a[p] += m;
			} else if (s == 0) {
				a[p++] = 0;
				a[q--] = 0;
			}
		}
	}

    /**
     * Result holder for Calculator.solve; rows are groups in group mode and persons otherwise.
     */
    public static class SolvedData {
        double totalAmount;
        int personCount;
        int modeGroup;
        int groupCount;
        ArrayList<String> rowNames;
        ArrayList<String> eventNames;
        double[] eventTotals;
        double[][] settlements;
        ArrayList<Integer> zeroWeightIndices;
        ArrayList<Integer> zeroAmountIndices;
        ArrayList<Integer> activeIndices;

        public SolvedData(DataManager.TableData tableData){
            this.personCount= tableData.persons.size();
            this.modeGroup =tableData.MODE_GROUP;
            int objectCount;
            if(this.modeGroup ==1){
                groupCount = tableData.groups.size();
                // rowNames is the same list as the table's, so the sort in solve reorders the table's
                // own names.
                rowNames=tableData.groups;
                objectCount= tableData.groups.size();
            }else{
                // -1 marks that grouping is off.
                groupCount=-1;
                rowNames= tableData.persons;
                objectCount= tableData.persons.size();
            }
            this.eventNames = new ArrayList<String>(tableData.events);
            int eventCount=tableData.events.size();
            this.eventTotals = new double[eventCount];//length: number of events
            // Square matrix; entry [q][p] holds the amount settled between rows q and p, and [p][q]
            // holds its negative.
            this.settlements = new double[objectCount][objectCount];
            zeroWeightIndices=new ArrayList<Integer>();zeroAmountIndices=new ArrayList<Integer>();
            activeIndices=new ArrayList<Integer>(eventCount);
            // Starts with every event index; solve removes the zero-amount and zero-weight ones.
            for(int i=0;i<eventCount;i++)activeIndices.add(i);
        }
    }
}

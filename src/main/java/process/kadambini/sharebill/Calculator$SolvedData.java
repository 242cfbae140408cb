package process.kadambini.sharebill;

import java.util.ArrayList;

/**
 * Result holder for Calculator.solve; rows are groups in group mode and persons otherwise.
 */
public class Calculator$SolvedData {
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

    public Calculator$SolvedData(DataManager$TableData tableData){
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

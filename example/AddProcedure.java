/*
 * Implements a stored procedure that adds two integers, plus a main method that drives it the way
 * a server would. The procedure declares two integer inputs and one integer output through a
 * shared parameter array, and it reads inputs by array position in that same order. The server
 * calls initialize, then invoke, then getOutputValues, and finally close. The sum is held in a
 * field between invoke and getOutputValues. The commit, rollback and compensate hooks do nothing,
 * and canCommit and canCompensate report false.
 */
import com.telrator.extension.CustomProcedure;
import com.telrator.extension.CustomProcedureException;
import com.telrator.extension.ExecutionEnvironment;
import com.telrator.extension.ParameterInfo;

import java.sql.Types;

/**
 * A custom procedure that adds two integers. Run it against the built classes:
 * java -cp target/classes example/AddProcedure.java 2 3
 */
public class AddProcedure implements CustomProcedure {
    /**
     * The order of these entries fixes the slots of invoke's params array: a is index 0, b is
     * index 1 and sum is index 2. DIRECTION_IN and DIRECTION_OUT are inherited through the
     * CustomProcedure interface.
     */
    private static final ParameterInfo[] PARAMETERS = {
        new ParameterInfo("a", Types.INTEGER, DIRECTION_IN),
        new ParameterInfo("b", Types.INTEGER, DIRECTION_IN),
        new ParameterInfo("sum", Types.INTEGER, DIRECTION_OUT)
    };

    private ExecutionEnvironment env;
    /**
     * Holds the result from invoke until getOutputValues reads it. It is null before any invoke
     * and after close.
     */
    private Integer sum;

    public void initialize(ExecutionEnvironment env) {
        this.env = env;
    }

    public String getName() {
        return "add";
    }

    public String getDescription() {
        return "Adds two integers.";
    }

    public boolean canCommit() {
        return false;
    }

    public void commit() {
    }

    public void rollback() {
    }

    public boolean canCompensate() {
        return false;
    }

    public void compensate(ExecutionEnvironment env) {
    }

    public ParameterInfo[] getParameterInfo() {
        return PARAMETERS;
    }

    public void invoke(Object[] params) throws CustomProcedureException {
        // Both inputs are required. A missing one is reported as CustomProcedureException before
        // any cast or unboxing happens.
        if (params[0] == null || params[1] == null) {
            throw new CustomProcedureException("Both a and b must be given");
        }
        // The casts depend on the server passing Integer objects, which matches the INTEGER type
        // declared for a and b. For example, params {2, 3, null} set sum to 5.
        sum = (Integer) params[0] + (Integer) params[1];
    }

    public int getNumAffectedRows() {
        // Returns -1 instead of a row count; invoke reads and writes no rows.
        return -1;
    }

    public Object[] getOutputValues() {
        // Returns one value per OUT parameter in declaration order, which here is only sum.
        return new Object[] { sum };
    }

    public void close() {
        sum = null;
    }

    /**
     * Does the server's part: initialize, invoke, read the outputs and close.
     */
    public static void main(String[] args) throws Exception {
        // The array is sized from PARAMETERS (three slots), so the OUT slot for sum stays null.
        // Command-line arguments beyond the first two are ignored.
        Object[] params = new Object[PARAMETERS.length];
        for (int i = 0; i < args.length && i < 2; i++) {
            // Integer.valueOf throws NumberFormatException for text that is not a decimal integer.
            // With fewer than two arguments, a slot stays null and invoke throws.
            params[i] = Integer.valueOf(args[i]);
        }
        CustomProcedure procedure = new AddProcedure();
        // Passing null works here because invoke and the output methods read only params and sum.
        procedure.initialize(null);
        try {
            procedure.invoke(params);
            for (Object value : procedure.getOutputValues()) {
                System.out.println(value);
            }
        } finally {
            // Runs in finally so that sum is cleared even when invoke throws.
            procedure.close();
        }
    }
}

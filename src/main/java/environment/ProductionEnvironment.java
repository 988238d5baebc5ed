/*
 * Non-test environment "Production"; isTest false turns isLoggingEnabled off.
 */
package environment;

public class ProductionEnvironment extends DefaultEnvironment {

    @Override
    public boolean isTest() {
        return false;
    }

    @Override
    public String getEnvironmentName() {
        return "Production";
    }
}

/*
 * Test environment named "PreProd", using DefaultEnvironment's resource-based URLs.
 */
package environment;

public class PreProdEnvironment extends DefaultEnvironment {

    @Override
    public boolean isTest() {
        return true;
    }

    @Override
    public String getEnvironmentName() {
        return "PreProd";
    }
}

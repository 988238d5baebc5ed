/*
 * Binds each environment choice to one instance, created when the enum loads and returned by
 * getEnvironment.
 */
package environment;

public enum EnvironmentType {

    Recette(new PreProdEnvironment()),
    Production(new ProductionEnvironment()),
    Debug(new DevEnvironment()),
    Integration(new IntegrationEnvironment());

    private Environment2 environment;

    private EnvironmentType(Environment2 environment) {
        this.environment = environment;
    }

    public Environment2 getEnvironment() {
        return environment;
    }
}

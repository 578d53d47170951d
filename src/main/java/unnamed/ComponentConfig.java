package unnamed;

/**
 * A module's own settings, given to the framework by IMainBusinessService.getComponentConfig (none: defaults).
 */
public class ComponentConfig {
}

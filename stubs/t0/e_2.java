// Stand-in for the data binding runtime's binding component type (shrunken name), written from its callers.
package t0;

public interface e_2 {
}

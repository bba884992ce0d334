// Stand-in for the outside framework's enum of service call styles (no registry serves it).
package lombok.extern.ohaotian.enums;

public enum ServiceInvokeType {
    SpringCloud
}

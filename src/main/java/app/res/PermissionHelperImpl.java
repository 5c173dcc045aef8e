/*
 * A final subclass of BaseViewModel that adds no members.
 */
package app.res;

public final class PermissionHelperImpl extends BaseViewModel {
}

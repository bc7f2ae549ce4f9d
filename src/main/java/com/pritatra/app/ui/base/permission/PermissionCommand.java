/*
 * A unit of deferred work that is run by calling execute.
 */
package com.pritatra.app.ui.base.permission;

public abstract class PermissionCommand {

    public abstract void execute();

}

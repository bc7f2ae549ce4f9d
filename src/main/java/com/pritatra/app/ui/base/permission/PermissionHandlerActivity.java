/*
 * Runs commands that were waiting on runtime permissions once those permissions are granted.
 * Callers store a PermissionCommand in pendingCommands under a permission name. The framework's
 * result callback then passes the result arrays to handlePermissionsResult, which matches each
 * granted permission to its stored command.
 */
package com.pritatra.app.ui.base.permission;

import android.content.pm.PackageManager;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import java.util.HashMap;

public class PermissionHandlerActivity extends AppCompatActivity {


  /**
   * Values are cast to PermissionCommand when a result arrives, so anything else stored here fails
   * with a ClassCastException.
   */
  public HashMap<String, Object> pendingCommands = new HashMap<>();

  public final void handlePermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    for (int i = 0; i < permissions.length; i++) {
      String permission = permissions[i];
      PermissionCommand pendingCommand = (PermissionCommand) pendingCommands.get(permission);
      if (pendingCommand != null && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
        // The command is removed before execute, so a command that stores a new one for the same
        // permission keeps it; a denied permission leaves its command waiting.
        pendingCommands.remove(permission);
        pendingCommand.execute();
      }
    }
  }

  @CallSuper
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    handlePermissionsResult(requestCode, permissions, grantResults);
  }
}

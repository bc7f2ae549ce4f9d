/*
 * Each location override asks the wrapped context for its normal path and appends directory to it.
 * Only getDatabasePath also creates the folders it returns. Both openOrCreateDatabase overloads
 * open the file at getDatabasePath directly through SQLiteDatabase, so databases end up in the
 * namespaced folder.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.io.File;

/**
 * Wraps a {@link Context} so that files, caches and databases live in a subdirectory
 * and shared preference names are prefixed with a namespace.
 */
public class NamespacedContext extends ContextWrapper {
  public final String namespace;
  public final String directory;

  public NamespacedContext(Context base, String namespace, String directory) {
    super(base);
    this.namespace = namespace;
    this.directory = directory;
  }

  @Override
  public File getCacheDir() {
    // The subdirectory is not created here, so callers must create it before writing; the same
    // holds for the other directory overrides.
    return new File(super.getCacheDir(), directory);
  }

  @Override
  public File getDatabasePath(String name) {
    // Example: for name app.db whose base path is .../databases/app.db and directory ns, the
    // result is .../databases/ns/app.db.
    File f = new File(
        new File(super.getDatabasePath(name).getParentFile(), directory),
        name
    );
    f.getParentFile().mkdirs();
    return f;
  }

  @Override
  @TargetApi(Build.VERSION_CODES.FROYO)
  public File getExternalCacheDir() {
    return new File(super.getExternalCacheDir(), directory);
  }

  @Override
  @TargetApi(Build.VERSION_CODES.FROYO)
  public File getExternalFilesDir(String type) {
    return new File(super.getExternalFilesDir(type), directory);
  }

  @Override
  public File getFilesDir() {
    return new File(super.getFilesDir(), directory);
  }

  @Override
  public SharedPreferences getSharedPreferences(String name, int mode) {
    // Example: namespace user1 and name settings open the preferences stored under user1:settings.
    return super.getSharedPreferences(namespace + ":" + name, mode);
  }

  @Override
  public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
    // The mode argument is not used in either overload.
    return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name),
        factory);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @Override
  public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
    return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(),
        factory,
        errorHandler);
  }
}

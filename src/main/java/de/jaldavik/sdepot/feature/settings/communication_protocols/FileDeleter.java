/*
 * Deletes the given file whenever it is run as a Transformer, ignoring both the incoming result
 * and the outcome of the delete, and always returns Defaults2.INSTANCE.
 */
package de.jaldavik.sdepot.feature.settings.communication_protocols;

import java.io.File;

import app.core.Defaults2;
import app.core.Transformer;
import app.core.we2;

public final class FileDeleter extends we2 implements Transformer {
   public final File file;

   public FileDeleter(File file) {
      super(1);
      this.file = file;
   }

   @Override
   public final Object transform(Object result) {
      this.file.delete();
      return Defaults2.INSTANCE;
   }
}

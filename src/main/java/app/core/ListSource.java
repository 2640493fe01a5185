package app.core;

import java.util.ArrayList;

/**
 * The getter returns androidx.databinding.g, while the setter takes a raw ArrayList.
 */
public interface ListSource {
   androidx.databinding.g getItems();

   void setItems(ArrayList items);
}

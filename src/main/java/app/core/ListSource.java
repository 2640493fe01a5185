package app.core;

import java.util.ArrayList;

/**
 * The getter returns androidx.databinding.ObservableArrayList, while the setter takes a raw ArrayList.
 */
public interface ListSource {
   androidx.databinding.ObservableArrayList getItems();

   void setItems(ArrayList items);
}

package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextFieldModelTest {

    @Test
    public void eachSetterWritesItsOwnField() {
        TextFieldModel model = new TextFieldModel();
        model.setTitle("Depot");
        model.setDescription("Confirm the order");

        assertEquals("Depot", model.getTitle().value);
        assertEquals("Confirm the order", model.getDescription().value);
    }
}

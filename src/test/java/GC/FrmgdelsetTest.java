/*
 * Checks that the Delivery Tariff form shows the gdelset values in its fields and that jButton1
 * writes edited fields back to gdelset. Gc.rates keeps the real tariff row so that Gc.clean can
 * restore it after the test.
 */
package GC;

import static org.junit.jupiter.api.Assertions.assertEquals;

import containers.Ui;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The delivery tariff loads into its fields and is updated. */
class FrmgdelsetTest {

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
        Gc.clean();
    }

    @Test
    void ratesLoadAndUpdate() throws Exception {
        // Values chosen so each field can be told apart, as 100 vs 150 or 2 vs 2.5.
        Gc.rates("dsett_saloon", 100, "dsett_log", 25, "dsett_stevedoring", 3, "dsett_stevedoringout", 2, "dsett_df", 4, "dsett_do", 12);
        Frmgdelset form = Gc.open("Delivery Tariff", Frmgdelset.class);
        assertEquals(List.of("100.0", "25.0", "3.0", "2.0", "4.0", "12.0"), List.of(Ui.text(form, "txt_dsett_saloon"),
                Ui.text(form, "txt_dsett_log"), Ui.text(form, "txt_dsett_stevedoring"),
                Ui.text(form, "txt_dsett_stevedoringout"), Ui.text(form, "txt_dsett_df"), Ui.text(form, "txt_dsett_do")));
        Ui.type(form, "txt_dsett_saloon", "150", "txt_dsett_df", "4.5", "txt_dsett_stevedoringout", "2.5");
        Ui.takeMessages();
        Ui.click(form, "jButton1");
        assertEquals(List.of("Update Done!"), Ui.takeMessages());
        // Only the three edited columns change; log, stevedoring and D/O keep their loaded values
        // through the update.
        assertEquals(List.of(List.of("150.0", "25.0", "3.0", "2.5", "4.5", "12.0")),
                Ui.rows("select dsett_saloon,dsett_log,dsett_stevedoring,dsett_stevedoringout,dsett_df,dsett_do from gdelset"));
    }
}

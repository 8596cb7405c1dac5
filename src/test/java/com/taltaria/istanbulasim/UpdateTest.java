/*
 * Runs a local update service over a temporary statements file and starts Main, whose update
 * thread applies the statements. The tests then check the numbers recorded in UpdateTable, the
 * changes to Hat and HatDurak, and what the TABKARA list shows. Appending a statement and starting
 * again shows that only the new one is applied. The web service client answers null when its call,
 * to a reserved .example host, fails.
 */
package com.taltaria.istanbulasim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import com.sun.net.httpserver.HttpServer;
import com.taltaria.commonlib.CommonWebService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import updateservice.UpdateService;

public class UpdateTest extends ScreenTest {
    private Path data;
    private HttpServer service;

    @Before
    public void startService() throws Exception {
        data = Files.createTempFile("updates", ".sql");
        // Binds port 80, so setup fails if that port is taken or the user may not bind it.
        service = UpdateService.start(80, data);
    }

    @After
    public void stopService() {
        // stop(0) closes without waiting for exchanges in progress, so the next test can bind the
        // port again.
        service.stop(0);
    }

    private static List<String> column(String sql) {
        List<String> values = new ArrayList<String>();
        // Uses the database Main opened; freshProcess sets DB to null before each test, so this
        // needs startMain first.
        Cursor c = Constants.DB.mydatabase.rawQuery(sql, null);
        while (c.moveToNext()) {
            values.add(c.getString(0));
        }
        c.close();
        return values;
    }

    /** Waits for Main's update thread to record the given count of statements. */
    private static List<String> appliedAfterStart(int count) throws InterruptedException {
        startMain();
        // Polls up to 100 times at 100 ms, about ten seconds, then reads whatever is there, so a
        // slow update fails the assertion rather than hanging.
        for (int i = 0; i < 100 && column("SELECT _id FROM UpdateTable").size() < count; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(300);
        return column("SELECT _id FROM UpdateTable ORDER BY _id");
    }

    @Test
    public void startAppliesTheStatementsAfterTheLastOneRecordedEachUnderItsOwnNumber() throws Exception {
        Files.write(data, ("INSERT INTO Hat (_id, Code, HatName) VALUES (4, '14M', 'KADIKÖY - ÜMRANİYE')\n"
                + "INSERT INTO HatDurak (HatCode, DurakCode, StartOrder) VALUES ('14M', '100101', 1)\n").getBytes(StandardCharsets.UTF_8));
        assertEquals(List.of("1", "2"), appliedAfterStart(2));
        assertEquals(List.of("14M"), column("SELECT Hat.Code FROM Hat INNER JOIN HatDurak ON HatCode = Hat.Code WHERE DurakCode = '100101' AND Hat.Code = '14M'"));
        Main main = startMain();
        type(tab(main, "TABKARA"), "ümraniye");
        assertEquals(List.of("14M | KADIKÖY - ÜMRANİYE"), rows(list(tab(main, "TABKARA"))));

        Files.write(data, "UPDATE Hat SET HatName = HatName || ' (YENİ)' WHERE Code = '14M'\n".getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        assertEquals(List.of("1", "2", "3"), appliedAfterStart(3));
        assertEquals(List.of("KADIKÖY - ÜMRANİYE (YENİ)"), column("SELECT HatName FROM Hat WHERE Code = '14M'"));
    }

    @Test
    public void webServiceAnswersNullWhenTheCallFails() {
        CommonWebService webservice = new CommonWebService("http://api.transit.example/allservice/", "Missing.asmx");
        webservice.addParameter("_id", 0);
        assertNull(webservice.GetResult("GetUpdate"));
    }
}

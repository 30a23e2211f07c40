package com.vellelia.butlerAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start command: the backend stand-in plus the app on a Robolectric phone, from the manifest's launcher activity.
 * Commands come from -Dapp.script="cmd; cmd; ..." or, without it, typed on the terminal (one per line, "quit" ends).
 * Not a test (no Test suffix): `mvn test` skips it; the README shows how to start it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {
    @Test
    public void drive() throws Exception {
        Phone phone = new Phone().speaker().launch().waitMs(1500);
        System.out.println("backend stand-in: " + System.getProperty("butler.server"));
        System.out.print(phone.dump());
        String script = System.getProperty("app.script");
        if (script != null) {
            for (String line : script.split(";")) {
                System.out.println("> " + line.trim());
                run(phone, line);
            }
            return;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = prompt(in)) != null && !line.trim().equals("quit"); ) run(phone, line);
    }

    /** Runs one command; one that fails prints its error, and the next goes on. */
    private static void run(Phone phone, String line) {
        try {
            System.out.print(phone.run(line));
        } catch (Exception e) {
            System.out.println("error: " + e.getMessage());
        }
    }

    private static String prompt(BufferedReader in) throws java.io.IOException {
        System.out.print("> ");
        System.out.flush();
        return in.readLine();
    }
}

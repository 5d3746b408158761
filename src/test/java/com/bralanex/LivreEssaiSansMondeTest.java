package com.bralanex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Un monde sans dossier : la capture quitte aussitôt (13). */
class LivreEssaiSansMondeTest {

    @Test
    void quitterAussitot() throws Exception {
        assertTrue(LivreEssaiTest.capturer("absent").isEmpty());
    }
}

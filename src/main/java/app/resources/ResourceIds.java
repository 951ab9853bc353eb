/*
 * Holds a fixed set of integer values: plain int fields plus int arrays, all filled by field
 * initializers when the class is first initialized, with no methods to call and no required call
 * order. The class is abstract and has only static members, so code reads it by name and never
 * needs an instance. The plain fields fall into runs by their trailing character, and each run
 * counts upward from its own start, so the same number recurs across many fields. The arrays hold
 * hexadecimal literals, and many values recur across arrays at different positions. No field is
 * final, so any code can reassign a field or write into an array, and every reader sees the change
 * because none of these is a compile-time constant that javac would inline.
 */
package app.resources;

// <declare-styleable*>
public abstract class ResourceIds {
    /**
     * The fields ending in 0 for capitals A through W take 15 to 37, one apart. X0 jumps to 39, so
     * this run never uses 38, and Y0 and Z0 follow at 40 and 41.
     */
    public static int NUM_A0 = 15;
    /**
     * Capitals A1 to H1 run from 16 to 23. The count then restarts: J1 and K1 hold 0 and 1, and so
     * do Y1 and Z1, so two equal values here need not come from the same field.
     */
    public static int NUM_A1 = 16;
    /**
     * Capitals A3 to J3 run from 0 to 9 with no gap. M3 starts a second run at 0 that skips 5,
     * going from Q3 = 4 to R3 = 6, and ends at V3 = 10.
     */
    public static int NUM_A3 = 0;
    /**
     * A5 stands alone at 9. The run L5 through V5 counts 0 to 10, then W5 = 12 and X5 = 14 skip 11
     * and 13.
     */
    public static int NUM_A5 = 9;
    /**
     * Capitals A6 to Z6 hold 25 to 50, one apart, and lowercase b6 to z6 hold 0 to 24. Together
     * the 51 fields ending in 6 cover 0 to 50, with each value used exactly once.
     */
    public static int NUM_A6 = 25;
    public static int NUM_B0 = 16;
    public static int NUM_B1 = 17;
    /**
     * Capitals B2 to F2 run from 0 to 4. I2 to O2 restart at 0 and reach 6, Q2 to Z2 restart at 0
     * and reach 9, and lowercase c2 and h2 to j2 restart again, so the value 0 alone belongs to
     * five fields ending in 2.
     */
    public static int NUM_B2 = 0;
    public static int NUM_B3 = 1;
    public static int NUM_B6 = 26;
    public static int NUM_C0 = 17;
    public static int NUM_C1 = 18;
    public static int NUM_C2 = 1;
    public static int NUM_C3 = 2;
    public static int NUM_C6 = 27;
    public static int NUM_D0 = 18;
    public static int NUM_D1 = 19;
    public static int NUM_D2 = 2;
    public static int NUM_D3 = 3;
    public static int NUM_D6 = 28;
    public static int NUM_E0 = 19;
    public static int NUM_E1 = 20;
    public static int NUM_E2 = 3;
    public static int NUM_E3 = 4;
    public static int NUM_E6 = 29;
    public static int NUM_F0 = 20;
    public static int NUM_F1 = 21;
    public static int NUM_F2 = 4;
    public static int NUM_F3 = 5;
    public static int NUM_F6 = 30;
    public static int NUM_G0 = 21;
    public static int NUM_G1 = 22;
    public static int NUM_G3 = 6;
    public static int NUM_G6 = 31;
    public static int NUM_H0 = 22;
    public static int NUM_H1 = 23;
    public static int NUM_H3 = 7;
    public static int NUM_H6 = 32;
    public static int NUM_I0 = 23;
    public static int NUM_I2 = 0;
    public static int NUM_I3 = 8;
    public static int NUM_I6 = 33;
    public static int NUM_J0 = 24;
    public static int NUM_J1 = 0;
    public static int NUM_J2 = 1;
    public static int NUM_J3 = 9;
    public static int NUM_J6 = 34;
    /**
     * The fields with no trailing digit count from K = 0 to Z = 15 without a gap. Lowercase l to t
     * restart at 0 and reach 8, and w, x and y restart at 0 once more.
     */
    public static int NUM_K = 0;
    public static int NUM_K0 = 25;
    public static int NUM_K1 = 1;
    public static int NUM_K2 = 2;
    public static int NUM_K6 = 35;
    public static int NUM_L = 1;
    public static int NUM_L0 = 26;
    public static int NUM_L2 = 3;
    public static int NUM_L5 = 0;
    public static int NUM_L6 = 36;
    public static int NUM_M = 2;
    public static int NUM_M0 = 27;
    public static int NUM_M2 = 4;
    public static int NUM_M3 = 0;
    public static int NUM_M5 = 1;
    public static int NUM_M6 = 37;
    public static int NUM_N = 3;
    public static int NUM_N0 = 28;
    public static int NUM_N2 = 5;
    public static int NUM_N3 = 1;
    /**
     * The fields ending in 4 form short runs that each start at 0: N4 alone, T4 alone, X4 to Z4,
     * then lowercase c4 to d4, g4 to i4, k4 to m4 and p4 to t4. Lowercase a4 = 1 stands outside
     * every one of these runs.
     */
    public static int NUM_N4 = 0;
    public static int NUM_N5 = 2;
    public static int NUM_N6 = 38;
    public static int NUM_O = 4;
    public static int NUM_O0 = 29;
    public static int NUM_O2 = 6;
    public static int NUM_O3 = 2;
    public static int NUM_O5 = 3;
    public static int NUM_O6 = 39;
    public static int NUM_P = 5;
    public static int NUM_P0 = 30;
    public static int NUM_P3 = 3;
    public static int NUM_P5 = 4;
    public static int NUM_P6 = 40;
    public static int NUM_Q = 6;
    public static int NUM_Q0 = 31;
    public static int NUM_Q2 = 0;
    public static int NUM_Q3 = 4;
    public static int NUM_Q5 = 5;
    public static int NUM_Q6 = 41;
    public static int NUM_R = 7;
    public static int NUM_R0 = 32;
    public static int NUM_R2 = 1;
    public static int NUM_R3 = 6;
    public static int NUM_R5 = 6;
    public static int NUM_R6 = 42;
    public static int NUM_S = 8;
    public static int NUM_S0 = 33;
    public static int NUM_S2 = 2;
    public static int NUM_S3 = 7;
    public static int NUM_S5 = 7;
    public static int NUM_S6 = 43;
    public static int NUM_T = 9;
    public static int NUM_T0 = 34;
    public static int NUM_T2 = 3;
    public static int NUM_T3 = 8;
    public static int NUM_T4 = 0;
    public static int NUM_T5 = 8;
    public static int NUM_T6 = 44;
    public static int NUM_U = 10;
    public static int NUM_U0 = 35;
    public static int NUM_U2 = 4;
    public static int NUM_U3 = 9;
    public static int NUM_U5 = 9;
    public static int NUM_U6 = 45;
    public static int NUM_V = 11;
    public static int NUM_V0 = 36;
    public static int NUM_V2 = 5;
    public static int NUM_V3 = 10;
    public static int NUM_V5 = 10;
    public static int NUM_V6 = 46;
    public static int NUM_W = 12;
    public static int NUM_W0 = 37;
    public static int NUM_W2 = 6;
    public static int NUM_W5 = 12;
    public static int NUM_W6 = 47;
    public static int NUM_X = 13;
    public static int NUM_X0 = 39;
    public static int NUM_X2 = 7;
    public static int NUM_X4 = 0;
    public static int NUM_X5 = 14;
    public static int NUM_X6 = 48;
    public static int NUM_Y = 14;
    public static int NUM_Y0 = 40;
    public static int NUM_Y1 = 0;
    public static int NUM_Y2 = 8;
    public static int NUM_Y4 = 1;
    public static int NUM_Y6 = 49;
    public static int NUM_Z = 15;
    public static int NUM_Z0 = 41;
    public static int NUM_Z1 = 1;
    public static int NUM_Z2 = 9;
    public static int NUM_Z3 = 0;
    public static int NUM_Z4 = 2;
    /**
     * Z5 = 0 starts yet another run. Lowercase a5 to g5 take 3 to 9, j5 to n5 take 2 to 6, and r5
     * to z5 take 0 to 8, so each value from 0 to 9 is held by two to four fields ending in 5. For
     * example, 3 belongs to O5, a5, k5 and u5.
     */
    public static int NUM_Z5 = 0;
    public static int NUM_Z6 = 50;
    /**
     * Lowercase a0 to f0 take 16 to 21, and g0 jumps to 23. A second run starts at m0 = 0, skips 2
     * by going from n0 = 1 to o0 = 3, and ends at z0 = 14.
     */
    public static int NUM_LOWER_a0 = 16;
    /**
     * Lowercase a3 to g3 climb from 10 to 16, h3 jumps to 19, and i3 and j3 take 20 and 21. The l3
     * to o3 and q3 to y3 runs restart at 0 and 1, and v3 = 7 skips 6.
     */
    public static int NUM_LOWER_a3 = 10;
    public static int NUM_LOWER_a4 = 1;
    public static int NUM_LOWER_a5 = 3;
    /**
     * Lowercase a7 to k7 hold 51 to 61 and l7 to u7 hold 64 to 73. Added to the fields ending in
     * 6, which end at 50, they cover 0 through 73 except 62 and 63. Separately, w7 to y7 restart
     * at 0.
     */
    public static int NUM_LOWER_a7 = 51;
    public static int NUM_LOWER_b0 = 17;
    public static int NUM_LOWER_b3 = 11;
    public static int NUM_LOWER_b5 = 4;
    public static int NUM_LOWER_b6 = 0;
    public static int NUM_LOWER_b7 = 52;
    public static int NUM_LOWER_c0 = 18;
    public static int NUM_LOWER_c2 = 0;
    public static int NUM_LOWER_c3 = 12;
    public static int NUM_LOWER_c4 = 0;
    public static int NUM_LOWER_c5 = 5;
    public static int NUM_LOWER_c6 = 1;
    public static int NUM_LOWER_c7 = 53;
    public static int NUM_LOWER_d0 = 19;
    /**
     * The fields ending in 1 restart at 0 several times: d1 to e1, g1 to i1, and the longer k1 to
     * z1 run that reaches 15. With J1 and Y1 also at 0, five fields share that value.
     */
    public static int NUM_LOWER_d1 = 0;
    public static int NUM_LOWER_d3 = 13;
    public static int NUM_LOWER_d4 = 1;
    public static int NUM_LOWER_d5 = 6;
    public static int NUM_LOWER_d6 = 2;
    public static int NUM_LOWER_d7 = 54;
    public static int NUM_LOWER_e0 = 20;
    public static int NUM_LOWER_e1 = 1;
    public static int NUM_LOWER_e3 = 14;
    public static int NUM_LOWER_e5 = 7;
    public static int NUM_LOWER_e6 = 3;
    public static int NUM_LOWER_e7 = 55;
    public static int NUM_LOWER_f0 = 21;
    public static int NUM_LOWER_f3 = 15;
    public static int NUM_LOWER_f5 = 8;
    public static int NUM_LOWER_f6 = 4;
    public static int NUM_LOWER_f7 = 56;
    public static int NUM_LOWER_g0 = 23;
    public static int NUM_LOWER_g1 = 0;
    public static int NUM_LOWER_g3 = 16;
    public static int NUM_LOWER_g4 = 0;
    public static int NUM_LOWER_g5 = 9;
    public static int NUM_LOWER_g6 = 5;
    public static int NUM_LOWER_g7 = 57;
    public static int NUM_LOWER_h1 = 1;
    public static int NUM_LOWER_h2 = 0;
    public static int NUM_LOWER_h3 = 19;
    public static int NUM_LOWER_h4 = 1;
    public static int NUM_LOWER_h6 = 6;
    public static int NUM_LOWER_h7 = 58;
    public static int NUM_LOWER_i1 = 2;
    public static int NUM_LOWER_i2 = 1;
    public static int NUM_LOWER_i3 = 20;
    public static int NUM_LOWER_i4 = 2;
    public static int NUM_LOWER_i6 = 7;
    public static int NUM_LOWER_i7 = 59;
    public static int NUM_LOWER_j2 = 2;
    public static int NUM_LOWER_j3 = 21;
    public static int NUM_LOWER_j5 = 2;
    public static int NUM_LOWER_j6 = 8;
    public static int NUM_LOWER_j7 = 60;
    public static int NUM_LOWER_k1 = 0;
    public static int NUM_LOWER_k4 = 0;
    public static int NUM_LOWER_k5 = 3;
    public static int NUM_LOWER_k6 = 9;
    public static int NUM_LOWER_k7 = 61;
    public static int NUM_LOWER_l = 0;
    public static int NUM_LOWER_l1 = 1;
    public static int NUM_LOWER_l3 = 0;
    public static int NUM_LOWER_l4 = 1;
    public static int NUM_LOWER_l5 = 4;
    public static int NUM_LOWER_l6 = 10;
    /**
     * This 64 follows k7 = 61 directly, which is the only place the a7 to u7 run skips values.
     */
    public static int NUM_LOWER_l7 = 64;
    public static int NUM_LOWER_m = 1;
    public static int NUM_LOWER_m0 = 0;
    public static int NUM_LOWER_m1 = 2;
    public static int NUM_LOWER_m3 = 1;
    public static int NUM_LOWER_m4 = 2;
    public static int NUM_LOWER_m5 = 5;
    public static int NUM_LOWER_m6 = 11;
    public static int NUM_LOWER_m7 = 65;
    public static int NUM_LOWER_n = 2;
    public static int NUM_LOWER_n0 = 1;
    public static int NUM_LOWER_n1 = 3;
    public static int NUM_LOWER_n3 = 2;
    public static int NUM_LOWER_n5 = 6;
    public static int NUM_LOWER_n6 = 12;
    public static int NUM_LOWER_n7 = 66;
    public static int NUM_LOWER_o = 3;
    public static int NUM_LOWER_o0 = 3;
    public static int NUM_LOWER_o1 = 4;
    public static int NUM_LOWER_o3 = 3;
    public static int NUM_LOWER_o6 = 13;
    public static int NUM_LOWER_o7 = 67;
    public static int NUM_LOWER_p = 4;
    public static int NUM_LOWER_p0 = 4;
    public static int NUM_LOWER_p1 = 5;
    public static int NUM_LOWER_p4 = 0;
    public static int NUM_LOWER_p6 = 14;
    public static int NUM_LOWER_p7 = 68;
    public static int NUM_LOWER_q = 5;
    public static int NUM_LOWER_q0 = 5;
    public static int NUM_LOWER_q1 = 6;
    public static int NUM_LOWER_q3 = 1;
    public static int NUM_LOWER_q4 = 1;
    public static int NUM_LOWER_q6 = 15;
    public static int NUM_LOWER_q7 = 69;
    public static int NUM_LOWER_r = 6;
    public static int NUM_LOWER_r0 = 6;
    public static int NUM_LOWER_r1 = 7;
    public static int NUM_LOWER_r3 = 2;
    public static int NUM_LOWER_r4 = 2;
    public static int NUM_LOWER_r5 = 0;
    public static int NUM_LOWER_r6 = 16;
    public static int NUM_LOWER_r7 = 70;
    public static int NUM_LOWER_s = 7;
    public static int NUM_LOWER_s0 = 7;
    public static int NUM_LOWER_s1 = 8;
    public static int NUM_LOWER_s3 = 3;
    public static int NUM_LOWER_s4 = 3;
    public static int NUM_LOWER_s5 = 1;
    public static int NUM_LOWER_s6 = 17;
    public static int NUM_LOWER_s7 = 71;
    public static int NUM_LOWER_t = 8;
    public static int NUM_LOWER_t0 = 8;
    public static int NUM_LOWER_t1 = 9;
    public static int NUM_LOWER_t3 = 4;
    public static int NUM_LOWER_t4 = 4;
    public static int NUM_LOWER_t5 = 2;
    public static int NUM_LOWER_t6 = 18;
    public static int NUM_LOWER_t7 = 72;
    public static int NUM_LOWER_u0 = 9;
    public static int NUM_LOWER_u1 = 10;
    public static int NUM_LOWER_u3 = 5;
    public static int NUM_LOWER_u5 = 3;
    public static int NUM_LOWER_u6 = 19;
    /**
     * At 73 this is the largest value among these fields. As an array subscript it fits only
     * arrays of at least 74 entries: ATTRS_E, ATTRS_N1, ATTRS_O1, ATTRS_Q1, ATTRS_LOWER_v2 and
     * ATTRS_LOWER_a6. On any other array it throws ArrayIndexOutOfBoundsException.
     */
    public static int NUM_LOWER_u7 = 73;
    public static int NUM_LOWER_v0 = 10;
    public static int NUM_LOWER_v1 = 11;
    public static int NUM_LOWER_v3 = 7;
    public static int NUM_LOWER_v5 = 4;
    public static int NUM_LOWER_v6 = 20;
    public static int NUM_LOWER_w = 0;
    public static int NUM_LOWER_w0 = 11;
    public static int NUM_LOWER_w1 = 12;
    public static int NUM_LOWER_w3 = 8;
    public static int NUM_LOWER_w5 = 5;
    public static int NUM_LOWER_w6 = 21;
    public static int NUM_LOWER_w7 = 0;
    public static int NUM_LOWER_x = 1;
    public static int NUM_LOWER_x0 = 12;
    public static int NUM_LOWER_x1 = 13;
    public static int NUM_LOWER_x3 = 9;
    public static int NUM_LOWER_x5 = 6;
    public static int NUM_LOWER_x6 = 22;
    public static int NUM_LOWER_x7 = 1;
    public static int NUM_LOWER_y = 2;
    public static int NUM_LOWER_y0 = 13;
    public static int NUM_LOWER_y1 = 14;
    public static int NUM_LOWER_y3 = 10;
    public static int NUM_LOWER_y5 = 7;
    public static int NUM_LOWER_y6 = 23;
    public static int NUM_LOWER_y7 = 2;
    public static int NUM_LOWER_z0 = 14;
    public static int NUM_LOWER_z1 = 15;
    public static int NUM_LOWER_z5 = 8;
    /**
     * At 24 this is one below A6 = 25, so the lowercase and capital fields ending in 6 join into
     * one unbroken count.
     */
    public static int NUM_LOWER_z6 = 24;

    /**
     * Holds 29 entries in strictly rising order, so valid indexes run 0 to 26 plus two, that is 0
     * to 28. Ten of them, 0x7f04019c through 0x7f0401a1 plus 0x7f04034a, 0x7f04041d, 0x7f0404ce
     * and 0x7f040599, also appear in ATTRS_LOWER_z7.
     */
    public static int ATTRS_LOWER_a[] = new int[] {
            0x7f04004d, 0x7f040054,
            0x7f040055, 0x7f04019c,
            0x7f04019d, 0x7f04019e,
            0x7f04019f, 0x7f0401a0,
            0x7f0401a1, 0x7f0401cc,
            0x7f0401e0, 0x7f0401e1,
            0x7f040201, 0x7f04027f,
            0x7f040287, 0x7f040290,
            0x7f040291, 0x7f040295,
            0x7f0402a8, 0x7f0402c7,
            0x7f04034a, 0x7f0403d4,
            0x7f04041d, 0x7f040427,
            0x7f040428, 0x7f0404ce,
            0x7f0404d2, 0x7f040599,
            0x7f0405a7
    };

    /**
     * Holds one element, so only index 0 is valid. The same value opens ATTRS_S1, ATTRS_LOWER_x2
     * and ATTRS_G4.
     */
    public static int ATTRS_LOWER_b[] = new int[] {
            0x010100b3
    };

    /**
     * Holds one element. ATTRS_LOWER_j0 begins with this same value, followed by 0x01010140, and
     * ATTRS_A7 holds it at index 4.
     */
    public static int ATTRS_LOWER_c[] = new int[] {
            0x0101013f
    };

    /**
     * Has length 0, so a loop over it runs no passes, and reading any index, even 0, throws
     * ArrayIndexOutOfBoundsException. It is a separate object from the empty ATTRS_LOWER_z, so ==
     * between the two is false while Arrays.equals is true.
     */
    public static int ATTRS_LOWER_d[] = new int[] {};

    /**
     * Holds six rising entries, and all but 0x7f040146 also appear in ATTRS_LOWER_a at other
     * positions. For example, 0x7f04027f is index 3 here and index 13 there, so an index taken
     * from one array does not carry over to the other.
     */
    public static int ATTRS_LOWER_e[] = new int[] {
            0x7f04004d, 0x7f040054,
            0x7f040146, 0x7f04027f,
            0x7f0404d2, 0x7f0405a7
    };

    public static int ATTRS_LOWER_f[] = new int[] {
            0x7f04021c, 0x7f0402ae
    };

    /**
     * Holds eight rising entries. Its first, 0x010100f2, is also index 1 of ATTRS_I5 and ATTRS_H7.
     */
    public static int ATTRS_LOWER_g[] = new int[] {
            0x010100f2, 0x7f04009d,
            0x7f0400a0, 0x7f04033d,
            0x7f04033e, 0x7f0403d0,
            0x7f040487, 0x7f040499
    };

    /**
     * Holds the same six values in the same order as ATTRS_D5, but each initializer allocates its
     * own array. Writing into one leaves the other unchanged, and the two compare equal only
     * through Arrays.equals.
     */
    public static int ATTRS_LOWER_h[] = new int[] {
            0x0101011c, 0x01010194,
            0x01010195, 0x01010196,
            0x0101030c, 0x0101030d
    };

    /**
     * Its second value, 0x01010199, is the only entry of ATTRS_E5 and the first entry of
     * ATTRS_LOWER_j.
     */
    public static int ATTRS_LOWER_i[] = new int[] {
            0x010100d0, 0x01010199
    };

    public static int ATTRS_LOWER_j[] = new int[] {
            0x01010199, 0x01010449,
            0x0101044a, 0x0101044b
    };

    /**
     * Holds nine rising entries. The one at index 3, 0x7f040201, recurs in many arrays and is the
     * sole entry of ATTRS_V1.
     */
    public static int ATTRS_LOWER_k[] = new int[] {
            0x010100d4, 0x0101048f,
            0x01010540, 0x7f040201,
            0x7f04021d, 0x7f040332,
            0x7f040333, 0x7f040334,
            0x7f0404c0
    };

    public static int ATTRS_LOWER_u[] = new int[] {
            0x7f0404b7, 0x7f0404b8,
            0x7f0404bc, 0x7f0404bd
    };

    public static int ATTRS_LOWER_v[] = new int[] {
            0x7f04032e, 0x7f04032f,
            0x7f040330
    };

    /**
     * Empty, like ATTRS_LOWER_d, so code must check its length before reading any index.
     */
    public static int ATTRS_LOWER_z[] = new int[] {};

    public static int ATTRS_A[] = new int[] {
            0x01010119, 0x7f0404ac,
            0x7f040596, 0x7f040597
    };

    public static int ATTRS_B[] = new int[] {
            0x01010142, 0x7f04058e,
            0x7f04058f, 0x7f040590
    };

    public static int ATTRS_C[] = new int[] {
            0x01010034, 0x0101016d,
            0x0101016e, 0x0101016f,
            0x01010170, 0x01010392,
            0x01010393
    };

    /**
     * Holds 22 entries. ATTRS_K5 ends with 0x7f040262, 0x7f04026b, 0x7f040500 and 0x7f040537, and
     * all four appear here as well, though this array has 0x7f0402e4 and 0x7f040336 between them.
     * Its index 0 value, 0x01010034, is also index 0 of ATTRS_LOWER_l0, ATTRS_LOWER_j4, ATTRS_U4,
     * ATTRS_V4, ATTRS_LOWER_v7 and ATTRS_A7.
     */
    public static int ATTRS_D[] = new int[] {
            0x01010034, 0x7f040044,
            0x7f040045, 0x7f040046,
            0x7f040047, 0x7f040048,
            0x7f0401ed, 0x7f0401ee,
            0x7f0401ef, 0x7f0401f0,
            0x7f0401f2, 0x7f0401f3,
            0x7f0401f4, 0x7f0401f5,
            0x7f040205, 0x7f04023e,
            0x7f040262, 0x7f04026b,
            0x7f0402e4, 0x7f040336,
            0x7f040500, 0x7f040537
    };

    /**
     * The longest array here, with 127 rising entries, so valid indexes run 0 to 126. Every plain
     * int field in this class is a valid index into it.
     */
    public static int ATTRS_E[] = new int[] {
            0x01010057, 0x010100ae,
            0x7f040002, 0x7f040003,
            0x7f040004, 0x7f040005,
            0x7f040006, 0x7f040007,
            0x7f040008, 0x7f040009,
            0x7f04000a, 0x7f04000b,
            0x7f04000c, 0x7f04000d,
            0x7f04000e, 0x7f040010,
            0x7f040011, 0x7f040012,
            0x7f040013, 0x7f040014,
            0x7f040015, 0x7f040016,
            0x7f040017, 0x7f040018,
            0x7f040019, 0x7f04001a,
            0x7f04001b, 0x7f04001c,
            0x7f04001d, 0x7f04001e,
            0x7f04001f, 0x7f040020,
            0x7f040021, 0x7f040022,
            0x7f040027, 0x7f04002b,
            0x7f04002c, 0x7f04002d,
            0x7f04002e, 0x7f040042,
            0x7f040081, 0x7f040095,
            0x7f040096, 0x7f040097,
            0x7f040098, 0x7f040099,
            0x7f0400a2, 0x7f0400a3,
            0x7f040111, 0x7f04011c,
            0x7f040153, 0x7f040154,
            0x7f040155, 0x7f040157,
            0x7f040158, 0x7f040159,
            0x7f04015a, 0x7f040173,
            0x7f040175, 0x7f04018b,
            0x7f0401ab, 0x7f0401dd,
            0x7f0401de, 0x7f0401df,
            0x7f0401e3, 0x7f0401e8,
            0x7f0401fa, 0x7f0401fb,
            0x7f0401fe, 0x7f0401ff,
            0x7f040200, 0x7f040290,
            0x7f0402a2, 0x7f040339,
            0x7f04033a, 0x7f04033b,
            0x7f04033c, 0x7f04033f,
            0x7f040340, 0x7f040341,
            0x7f040342, 0x7f040343,
            0x7f040344, 0x7f040345,
            0x7f040346, 0x7f040347,
            0x7f0403fd, 0x7f0403fe,
            0x7f0403ff, 0x7f04041c,
            0x7f04041e, 0x7f040431,
            0x7f040433, 0x7f040434,
            0x7f040435, 0x7f040462,
            0x7f040463, 0x7f040464,
            0x7f040465, 0x7f0404a3,
            0x7f0404a4, 0x7f0404db,
            0x7f040517, 0x7f040519,
            0x7f04051a, 0x7f04051b,
            0x7f04051d, 0x7f04051e,
            0x7f04051f, 0x7f040520,
            0x7f04052b, 0x7f04052c,
            0x7f0405aa, 0x7f0405ab,
            0x7f0405ad, 0x7f0405ae,
            0x7f0405dd, 0x7f0405eb,
            0x7f0405ec, 0x7f0405ed,
            0x7f0405ee, 0x7f0405ef,
            0x7f0405f0, 0x7f0405f1,
            0x7f0405f2, 0x7f0405f3,
            0x7f0405f4
    };

    public static int ATTRS_F[] = new int[] {
            0x7f040040, 0x7f04004e,
            0x7f040059, 0x7f04005a,
            0x7f04005b, 0x7f04005c,
            0x7f04005d, 0x7f04005f,
            0x7f040060, 0x7f040061,
            0x7f040062, 0x7f040063,
            0x7f040064, 0x7f040065,
            0x7f040066, 0x7f040067,
            0x7f040068, 0x7f040069,
            0x7f040292, 0x7f040293,
            0x7f0402e3, 0x7f040384,
            0x7f040388, 0x7f0403da,
            0x7f0403e3, 0x7f0405db,
            0x7f0405dc
    };

    public static int ATTRS_G[] = new int[] {
            0x01010139, 0x7f040284,
            0x7f0402a9, 0x7f040397,
            0x7f040480, 0x7f040482,
            0x7f0405b7, 0x7f0405ba,
            0x7f0405bf
    };

    /**
     * Holds 17 entries. 0x7f0403f4, 0x7f0403f6 and 0x7f0403f7 sit together at indexes 13 to 15
     * here and at 17 to 19 in ATTRS_J.
     */
    public static int ATTRS_H[] = new int[] {
            0x7f04002a, 0x7f040056,
            0x7f040201, 0x7f04022f,
            0x7f040230, 0x7f040231,
            0x7f040232, 0x7f040233,
            0x7f040234, 0x7f040235,
            0x7f040288, 0x7f040393,
            0x7f0403d3, 0x7f0403f4,
            0x7f0403f6, 0x7f0403f7,
            0x7f040446
    };

    public static int ATTRS_I[] = new int[] {
            0x01010140, 0x7f040191,
            0x7f0402c1, 0x7f04046f,
            0x7f040477
    };

    /**
     * Holds 24 entries. Indexes 14 to 20 hold seven of the eight values of ATTRS_LOWER_p2; that
     * array adds 0x7f0403f9 between 0x7f0403f7 and 0x7f0403fb.
     */
    public static int ATTRS_J[] = new int[] {
            0x0101011f, 0x01010120,
            0x01010440, 0x7f040056,
            0x7f040072, 0x7f040073,
            0x7f040074, 0x7f040075,
            0x7f040076, 0x7f040078,
            0x7f040079, 0x7f04007a,
            0x7f04007b, 0x7f040278,
            0x7f04034f, 0x7f040350,
            0x7f040351, 0x7f0403f4,
            0x7f0403f6, 0x7f0403f7,
            0x7f0403fb, 0x7f04046f,
            0x7f040477, 0x7f04047f
    };

    public static int ATTRS_LOWER_h0[] = new int[] {
            0x7f04002f
    };

    public static int ATTRS_LOWER_i0[] = new int[] {
            0x7f04042f, 0x7f04047e
    };

    /**
     * Holds 13 entries. The five from 0x7f0401a2 on all appear in ATTRS_LOWER_h5, which also fills
     * in 0x7f0401a4 and 0x7f0401a7, so the shared values sit at different positions in the two
     * arrays.
     */
    public static int ATTRS_LOWER_j0[] = new int[] {
            0x0101013f, 0x01010140,
            0x7f0400f9, 0x7f0400fa,
            0x7f0400fb, 0x7f0400fd,
            0x7f0400fe, 0x7f0400ff,
            0x7f0401a2, 0x7f0401a3,
            0x7f0401a5, 0x7f0401a6,
            0x7f0401a8
    };

    public static int ATTRS_LOWER_k0[] = new int[] {
            0x01010108, 0x7f04010e,
            0x7f04010f, 0x7f040110
    };

    /**
     * Holds 42 rising entries, with indexes 0 to 41. The whole of ATTRS_LOWER_b4, 0x7f04046f and
     * 0x7f040477, sits at indexes 37 and 38.
     */
    public static int ATTRS_LOWER_l0[] = new int[] {
            0x01010034, 0x01010095,
            0x01010098, 0x010100ab,
            0x0101011f, 0x0101014f,
            0x010101e5, 0x7f040114,
            0x7f040115, 0x7f040119,
            0x7f04011a, 0x7f04011d,
            0x7f04011e, 0x7f04011f,
            0x7f040121, 0x7f040122,
            0x7f040123, 0x7f040124,
            0x7f040125, 0x7f040126,
            0x7f040127, 0x7f04012c,
            0x7f04012d, 0x7f04012e,
            0x7f040130, 0x7f04013f,
            0x7f040140, 0x7f040141,
            0x7f040142, 0x7f040143,
            0x7f040144, 0x7f040145,
            0x7f040211, 0x7f040285,
            0x7f040296, 0x7f04029a,
            0x7f040450, 0x7f04046f,
            0x7f040477, 0x7f040484,
            0x7f04052d, 0x7f04053c
    };

    /**
     * Holds seven entries. ATTRS_LOWER_k3 ends with two of them, 0x7f040468 and 0x7f04049b.
     */
    public static int ATTRS_LOWER_a1[] = new int[] {
            0x7f040113, 0x7f040128,
            0x7f040129, 0x7f04012a,
            0x7f040468, 0x7f04049a,
            0x7f04049b
    };

    public static int ATTRS_LOWER_b1[] = new int[] {
            0x7f0402aa, 0x7f0402ac,
            0x7f0402ad
    };

    public static int ATTRS_LOWER_c1[] = new int[] {
            0x7f04013b, 0x7f04013e
    };

    /**
     * Its middle entry, 0x7f04036e, is the sole entry of ATTRS_M4.
     */
    public static int ATTRS_LOWER_f1[] = new int[] {
            0x7f04013c, 0x7f04036e,
            0x7f040469
    };

    /**
     * Holds 24 entries. The one at index 18, 0x7f040599, also appears in ATTRS_LOWER_a and
     * ATTRS_LOWER_z7.
     */
    public static int ATTRS_LOWER_j1[] = new int[] {
            0x7f04014a, 0x7f04014b,
            0x7f04014c, 0x7f0401a9,
            0x7f04021f, 0x7f040220,
            0x7f040221, 0x7f040222,
            0x7f040223, 0x7f040224,
            0x7f040225, 0x7f040226,
            0x7f04022e, 0x7f04026d,
            0x7f040387, 0x7f040457,
            0x7f040459, 0x7f0404c1,
            0x7f040599, 0x7f04059b,
            0x7f04059c, 0x7f0405a3,
            0x7f0405a6, 0x7f0405a9
    };

    public static int ATTRS_I1[] = new int[] {
            0x7f0402ed, 0x7f0402ee
    };

    public static int ATTRS_L1[] = new int[] {
            0x010101a5, 0x0101031f,
            0x01010647, 0x7f040030,
            0x7f0402df
    };

    /**
     * Shares its first two values with ATTRS_L3, and its third, 0x7f0400a4, with both ATTRS_L3 and
     * ATTRS_Y3. Its last value, 0x7f0400a5, is in neither.
     */
    public static int ATTRS_M1[] = new int[] {
            0x01010107, 0x7f04009a,
            0x7f0400a4, 0x7f0400a5
    };

    /**
     * Holds 124 entries, with indexes 0 to 123. It shares a long rising stretch with ATTRS_O1,
     * ATTRS_Q1 and ATTRS_LOWER_v2, but each has its own added or missing values, so one index
     * lands on different values in different arrays. For example, 0x010100f4 is index 3 here and
     * index 1 in ATTRS_LOWER_v2.
     */
    public static int ATTRS_N1[] = new int[] {
            0x010100c4, 0x010100d0,
            0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f7,
            0x010100f8, 0x010100f9,
            0x010100fa, 0x0101011f,
            0x01010120, 0x0101013f,
            0x01010140, 0x0101031f,
            0x01010320, 0x01010321,
            0x01010322, 0x01010323,
            0x01010324, 0x01010325,
            0x01010326, 0x01010327,
            0x01010328, 0x010103b5,
            0x010103b6, 0x010103fa,
            0x01010440, 0x7f040033,
            0x7f040036, 0x7f04006d,
            0x7f04006e, 0x7f04006f,
            0x7f04010d, 0x7f040196,
            0x7f040197, 0x7f0401ec,
            0x7f04024e, 0x7f04024f,
            0x7f040250, 0x7f040251,
            0x7f040252, 0x7f040253,
            0x7f040254, 0x7f040255,
            0x7f040256, 0x7f040257,
            0x7f040258, 0x7f040259,
            0x7f04025a, 0x7f04025c,
            0x7f04025d, 0x7f04025e,
            0x7f04025f, 0x7f040260,
            0x7f04027a, 0x7f0402ef,
            0x7f0402f0, 0x7f0402f1,
            0x7f0402f2, 0x7f0402f3,
            0x7f0402f4, 0x7f0402f5,
            0x7f0402f6, 0x7f0402f7,
            0x7f0402f8, 0x7f0402f9,
            0x7f0402fa, 0x7f0402fb,
            0x7f0402fc, 0x7f0402fd,
            0x7f0402fe, 0x7f0402ff,
            0x7f040300, 0x7f040301,
            0x7f040302, 0x7f040303,
            0x7f040304, 0x7f040305,
            0x7f040306, 0x7f040307,
            0x7f040308, 0x7f040309,
            0x7f04030a, 0x7f04030b,
            0x7f04030c, 0x7f04030d,
            0x7f04030e, 0x7f04030f,
            0x7f040310, 0x7f040311,
            0x7f040312, 0x7f040313,
            0x7f040314, 0x7f040315,
            0x7f040316, 0x7f040317,
            0x7f040318, 0x7f040319,
            0x7f04031a, 0x7f04031b,
            0x7f04031c, 0x7f040321,
            0x7f040322, 0x7f040323,
            0x7f040324, 0x7f040325,
            0x7f040326, 0x7f040327,
            0x7f040328, 0x7f040329,
            0x7f04032c, 0x7f040331,
            0x7f0403ca, 0x7f0403cb,
            0x7f040405, 0x7f040412,
            0x7f04041a, 0x7f04042a,
            0x7f04042b, 0x7f04042c,
            0x7f0405c2, 0x7f0405c4,
            0x7f0405c6, 0x7f0405e2
    };

    /**
     * Holds 115 entries, with indexes 0 to 114. Unlike ATTRS_N1 and ATTRS_Q1, it holds 0x010100d5
     * through 0x010100d9 near the start, and it ends with 0x7f04032d and 0x7f040331.
     */
    public static int ATTRS_O1[] = new int[] {
            0x010100c4, 0x010100d5,
            0x010100d6, 0x010100d7,
            0x010100d8, 0x010100d9,
            0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f6,
            0x010100f7, 0x010100f8,
            0x010100f9, 0x010100fa,
            0x0101011f, 0x01010120,
            0x0101013f, 0x01010140,
            0x010103b3, 0x010103b4,
            0x010103b5, 0x010103b6,
            0x01010440, 0x0101053b,
            0x0101053c, 0x7f04006d,
            0x7f04006e, 0x7f04006f,
            0x7f04010d, 0x7f040134,
            0x7f040135, 0x7f040136,
            0x7f040137, 0x7f040138,
            0x7f040193, 0x7f040196,
            0x7f040197, 0x7f04024e,
            0x7f04024f, 0x7f040250,
            0x7f040251, 0x7f040252,
            0x7f040253, 0x7f040254,
            0x7f040255, 0x7f040256,
            0x7f040257, 0x7f040258,
            0x7f040259, 0x7f04025a,
            0x7f04025c, 0x7f04025d,
            0x7f04025e, 0x7f04025f,
            0x7f040260, 0x7f04027a,
            0x7f0402e7, 0x7f0402ef,
            0x7f0402f0, 0x7f0402f1,
            0x7f0402f2, 0x7f0402f3,
            0x7f0402f4, 0x7f0402f5,
            0x7f0402f6, 0x7f0402f7,
            0x7f0402f8, 0x7f0402f9,
            0x7f0402fa, 0x7f0402fb,
            0x7f0402fc, 0x7f0402fd,
            0x7f0402fe, 0x7f0402ff,
            0x7f040300, 0x7f040301,
            0x7f040302, 0x7f040303,
            0x7f040304, 0x7f040305,
            0x7f040306, 0x7f040307,
            0x7f040308, 0x7f040309,
            0x7f04030a, 0x7f04030b,
            0x7f04030c, 0x7f04030d,
            0x7f04030e, 0x7f04030f,
            0x7f040310, 0x7f040311,
            0x7f040312, 0x7f040313,
            0x7f040314, 0x7f040315,
            0x7f040316, 0x7f040317,
            0x7f040318, 0x7f040319,
            0x7f04031a, 0x7f04031b,
            0x7f04031c, 0x7f040321,
            0x7f040322, 0x7f040323,
            0x7f040324, 0x7f040325,
            0x7f040326, 0x7f040327,
            0x7f040328, 0x7f040329,
            0x7f04032c, 0x7f04032d,
            0x7f040331
    };

    public static int ATTRS_P1[] = new int[] {
            0x7f04019a, 0x7f040416
    };

    /**
     * Holds 122 entries. Compared with ATTRS_N1, it adds 0x010101b5, 0x010101b6, 0x7f040192 and
     * 0x7f0401dc and drops values such as 0x7f040301 and 0x7f040318. As a result, positions that
     * match early in the two arrays drift apart further on.
     */
    public static int ATTRS_Q1[] = new int[] {
            0x010100c4, 0x010100d0,
            0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f7,
            0x010100f8, 0x010100f9,
            0x010100fa, 0x0101011f,
            0x01010120, 0x0101013f,
            0x01010140, 0x010101b5,
            0x010101b6, 0x0101031f,
            0x01010320, 0x01010321,
            0x01010322, 0x01010323,
            0x01010324, 0x01010325,
            0x01010326, 0x01010327,
            0x01010328, 0x010103b5,
            0x010103b6, 0x010103fa,
            0x01010440, 0x7f040033,
            0x7f040036, 0x7f04006d,
            0x7f04006e, 0x7f04006f,
            0x7f04010d, 0x7f040192,
            0x7f040196, 0x7f040197,
            0x7f0401dc, 0x7f0401ec,
            0x7f04024e, 0x7f04024f,
            0x7f040250, 0x7f040251,
            0x7f040252, 0x7f040253,
            0x7f040254, 0x7f040255,
            0x7f040256, 0x7f040257,
            0x7f040258, 0x7f040259,
            0x7f04025a, 0x7f04025c,
            0x7f04025d, 0x7f04025e,
            0x7f04025f, 0x7f040260,
            0x7f04027a, 0x7f0402ef,
            0x7f0402f0, 0x7f0402f1,
            0x7f0402f2, 0x7f0402f3,
            0x7f0402f4, 0x7f0402f5,
            0x7f0402f6, 0x7f0402f7,
            0x7f0402f8, 0x7f0402f9,
            0x7f0402fa, 0x7f0402fb,
            0x7f0402fc, 0x7f0402fd,
            0x7f0402fe, 0x7f0402ff,
            0x7f040300, 0x7f040302,
            0x7f040303, 0x7f040304,
            0x7f040305, 0x7f040306,
            0x7f040307, 0x7f040308,
            0x7f040309, 0x7f04030a,
            0x7f04030b, 0x7f04030c,
            0x7f04030d, 0x7f04030e,
            0x7f04030f, 0x7f040310,
            0x7f040311, 0x7f040312,
            0x7f040313, 0x7f040314,
            0x7f040315, 0x7f040316,
            0x7f040317, 0x7f040319,
            0x7f04031a, 0x7f04031b,
            0x7f04031c, 0x7f040321,
            0x7f040322, 0x7f040323,
            0x7f040324, 0x7f040325,
            0x7f040326, 0x7f040327,
            0x7f040328, 0x7f040329,
            0x7f04032c, 0x7f040331,
            0x7f0403ca, 0x7f0403cb,
            0x7f040405, 0x7f040412,
            0x7f04041a, 0x7f04042c,
            0x7f0405c4, 0x7f0405c6
    };

    public static int ATTRS_R1[] = new int[] {
            0x7f0402de, 0x7f0404bf
    };

    public static int ATTRS_S1[] = new int[] {
            0x010100b3, 0x7f0402ea,
            0x7f0402eb, 0x7f0402ec,
            0x7f04031d, 0x7f04032a,
            0x7f04032b
    };

    public static int ATTRS_T1[] = new int[] {
            0x7f04003f, 0x7f0401c6,
            0x7f0401c7, 0x7f0401c8,
            0x7f0401c9, 0x7f0401ca,
            0x7f0401cb, 0x7f0401cd,
            0x7f0401ce, 0x7f0401cf,
            0x7f040395
    };

    public static int ATTRS_U1[] = new int[] {
            0x7f04003c, 0x7f04003d,
            0x7f04006a, 0x7f040152,
            0x7f0401f1, 0x7f040277,
            0x7f0404a2, 0x7f04057e
    };

    /**
     * Its single entry, 0x7f040201, also appears in ATTRS_LOWER_a, ATTRS_LOWER_k, ATTRS_H,
     * ATTRS_W1, ATTRS_LOWER_a2, ATTRS_P2, ATTRS_E4, ATTRS_G4, ATTRS_U4 and ATTRS_LOWER_q5.
     */
    public static int ATTRS_V1[] = new int[] {
            0x7f040201
    };

    public static int ATTRS_W1[] = new int[] {
            0x7f040149, 0x7f040201,
            0x7f040227, 0x7f040228,
            0x7f040285, 0x7f040484,
            0x7f040491
    };

    /**
     * Its first entry is the only entry of ATTRS_LOWER_b2.
     */
    public static int ATTRS_X1[] = new int[] {
            0x7f040070, 0x7f040071
    };

    public static int ATTRS_LOWER_a2[] = new int[] {
            0x0101000e, 0x7f040056,
            0x7f040057, 0x7f040080,
            0x7f040201, 0x7f040211,
            0x7f040236, 0x7f040237,
            0x7f040285, 0x7f040294,
            0x7f040386, 0x7f040424,
            0x7f040450, 0x7f04046f,
            0x7f040477, 0x7f040484,
            0x7f0405d5
    };

    public static int ATTRS_LOWER_b2[] = new int[] {
            0x7f040070
    };

    public static int ATTRS_LOWER_d2[] = new int[] {
            0x7f0402d2, 0x7f040337
    };

    /**
     * Holds seven consecutive values, 0x7f040263 through 0x7f040269, each one more than the last.
     */
    public static int ATTRS_LOWER_e2[] = new int[] {
            0x7f040263, 0x7f040264,
            0x7f040265, 0x7f040266,
            0x7f040267, 0x7f040268,
            0x7f040269
    };

    public static int ATTRS_LOWER_f2[] = new int[] {
            0x01010532, 0x01010533,
            0x0101053f, 0x0101056f,
            0x01010570, 0x7f040261,
            0x7f04026a, 0x7f04026b,
            0x7f04026c, 0x7f0405cc
    };

    public static int ATTRS_LOWER_g2[] = new int[] {
            0x01010109, 0x01010200,
            0x7f04026f
    };

    /**
     * ATTRS_LOWER_l2 is this array without its middle entry, so index 1 reads 0x010100d0 here but
     * 0x010100d1 there.
     */
    public static int ATTRS_LOWER_k2[] = new int[] {
            0x01010003, 0x010100d0,
            0x010100d1
    };

    public static int ATTRS_LOWER_l2[] = new int[] {
            0x01010003, 0x010100d1
    };

    public static int ATTRS_LOWER_m2[] = new int[] {
            0x0101019d, 0x0101019e,
            0x010101a1, 0x010101a2,
            0x010101a3, 0x010101a4,
            0x01010201, 0x0101020b,
            0x01010510, 0x01010511,
            0x01010512, 0x01010513
    };

    public static int ATTRS_LOWER_n2[] = new int[] {
            0x010101a5, 0x01010514
    };

    public static int ATTRS_LOWER_o2[] = new int[] {
            0x7f040032, 0x7f04007c,
            0x7f040093, 0x7f0401aa,
            0x7f0401c1, 0x7f0402a3,
            0x7f0402a4, 0x7f0402a5,
            0x7f0402a6, 0x7f0403f2,
            0x7f040452, 0x7f040453,
            0x7f040454, 0x7f0405e4
    };

    public static int ATTRS_LOWER_p2[] = new int[] {
            0x7f04034f, 0x7f040350,
            0x7f040351, 0x7f0403f4,
            0x7f0403f6, 0x7f0403f7,
            0x7f0403f9, 0x7f0403fb
    };

    /**
     * Holds 19 entries, including all twelve of ATTRS_B7 but at other positions. For example,
     * 0x01010320 is index 0 in ATTRS_B7 and index 1 here, and 0x7f0405c2 moves from index 11 there
     * to index 16 here.
     */
    public static int ATTRS_LOWER_q2[] = new int[] {
            0x0101031f, 0x01010320,
            0x01010321, 0x01010322,
            0x01010323, 0x01010324,
            0x01010325, 0x01010326,
            0x01010327, 0x01010328,
            0x010103fa, 0x01010440,
            0x7f0401c5, 0x7f040276,
            0x7f0403ca, 0x7f0403cc,
            0x7f0405c2, 0x7f0405c4,
            0x7f0405c6
    };

    /**
     * Holds 21 entries, and the first 16 match ATTRS_LOWER_t2 in order. The tails differ: this
     * array runs 0x7f0405e6 to 0x7f0405ea, while t2 runs 0x7f0405e5 to 0x7f0405e9. So 0x7f0405e6
     * is index 16 here and index 17 in t2.
     */
    public static int ATTRS_LOWER_r2[] = new int[] {
            0x0101031f, 0x01010322,
            0x01010323, 0x01010324,
            0x01010325, 0x01010326,
            0x01010327, 0x01010328,
            0x010103fa, 0x01010440,
            0x7f0401c5, 0x7f040276,
            0x7f0403ca, 0x7f0403cc,
            0x7f0405c4, 0x7f0405c6,
            0x7f0405e6, 0x7f0405e7,
            0x7f0405e8, 0x7f0405e9,
            0x7f0405ea
    };

    public static int ATTRS_LOWER_s2[] = new int[] {
            0x7f0401c5, 0x7f0401ec,
            0x7f040276, 0x7f0402dc,
            0x7f0403cc, 0x7f040405,
            0x7f04040c, 0x7f04040d,
            0x7f04040e, 0x7f04040f,
            0x7f04049c, 0x7f0405c4
    };

    /**
     * Counterpart of ATTRS_LOWER_r2. Neither array holds 0x01010320 or 0x01010321, though
     * ATTRS_LOWER_q2 holds both.
     */
    public static int ATTRS_LOWER_t2[] = new int[] {
            0x0101031f, 0x01010322,
            0x01010323, 0x01010324,
            0x01010325, 0x01010326,
            0x01010327, 0x01010328,
            0x010103fa, 0x01010440,
            0x7f0401c5, 0x7f040276,
            0x7f0403ca, 0x7f0403cc,
            0x7f0405c4, 0x7f0405c6,
            0x7f0405e5, 0x7f0405e6,
            0x7f0405e7, 0x7f0405e8,
            0x7f0405e9
    };

    public static int ATTRS_LOWER_u2[] = new int[] {
            0x7f040276, 0x7f0403cc,
            0x7f0403cd, 0x7f0403ce,
            0x7f0403e4, 0x7f0403e6,
            0x7f0403e7, 0x7f0405c8,
            0x7f0405c9, 0x7f0405ca,
            0x7f0405df, 0x7f0405e0,
            0x7f0405e1
    };

    /**
     * Holds 76 entries, with indexes 0 to 75. It lacks 0x7f040311 from the run it shares with
     * ATTRS_N1, and it ends with 0x7f040385, 0x7f04038a, 0x7f040396 and 0x7f04039a, none of which
     * N1 holds.
     */
    public static int ATTRS_LOWER_v2[] = new int[] {
            0x010100c4, 0x010100f4,
            0x010100f5, 0x010100f7,
            0x010100f8, 0x010100f9,
            0x010100fa, 0x010103b5,
            0x010103b6, 0x7f04006d,
            0x7f04006e, 0x7f04006f,
            0x7f04010d, 0x7f040196,
            0x7f040197, 0x7f04027a,
            0x7f0402ef, 0x7f0402f0,
            0x7f0402f1, 0x7f0402f2,
            0x7f0402f3, 0x7f0402f4,
            0x7f0402f5, 0x7f0402f6,
            0x7f0402f7, 0x7f0402f8,
            0x7f0402f9, 0x7f0402fa,
            0x7f0402fb, 0x7f0402fc,
            0x7f0402fd, 0x7f0402fe,
            0x7f0402ff, 0x7f040300,
            0x7f040301, 0x7f040302,
            0x7f040303, 0x7f040304,
            0x7f040305, 0x7f040306,
            0x7f040307, 0x7f040308,
            0x7f040309, 0x7f04030a,
            0x7f04030b, 0x7f04030c,
            0x7f04030d, 0x7f04030e,
            0x7f04030f, 0x7f040310,
            0x7f040312, 0x7f040313,
            0x7f040314, 0x7f040315,
            0x7f040316, 0x7f040317,
            0x7f040318, 0x7f040319,
            0x7f04031a, 0x7f04031b,
            0x7f04031c, 0x7f040321,
            0x7f040322, 0x7f040323,
            0x7f040324, 0x7f040325,
            0x7f040326, 0x7f040327,
            0x7f040328, 0x7f040329,
            0x7f04032c, 0x7f040331,
            0x7f040385, 0x7f04038a,
            0x7f040396, 0x7f04039a
    };

    public static int ATTRS_LOWER_w2[] = new int[] {
            0x010100af, 0x010100c4,
            0x01010126, 0x01010127,
            0x01010128, 0x7f0401e1,
            0x7f0401e6, 0x7f04038f,
            0x7f040483
    };

    public static int ATTRS_LOWER_x2[] = new int[] {
            0x010100b3, 0x010100f4,
            0x010100f5, 0x01010181
    };

    public static int ATTRS_LOWER_y2[] = new int[] {
            0x7f0402a7, 0x7f0402ab
    };

    public static int ATTRS_LOWER_z2[] = new int[] {
            0x010102ac, 0x010102ad
    };

    public static int ATTRS_A2[] = new int[] {
            0x7f04004f, 0x7f040050,
            0x7f040051, 0x7f040052,
            0x7f040056
    };

    /**
     * Holds six consecutive values, 0x7f040352 through 0x7f040357.
     */
    public static int ATTRS_G2[] = new int[] {
            0x7f040352, 0x7f040353,
            0x7f040354, 0x7f040355,
            0x7f040356, 0x7f040357
    };

    public static int ATTRS_H2[] = new int[] {
            0x01010220, 0x0101048c,
            0x7f0401f9, 0x7f040495,
            0x7f040496, 0x7f040497,
            0x7f040498
    };

    public static int ATTRS_P2[] = new int[] {
            0x010100d4, 0x010101b7,
            0x010101b8, 0x010101b9,
            0x010101ba, 0x010101e5,
            0x7f040056, 0x7f040057,
            0x7f0401b4, 0x7f040201,
            0x7f040295, 0x7f040297,
            0x7f040298, 0x7f040299,
            0x7f04029b, 0x7f04029c,
            0x7f040450, 0x7f04046f,
            0x7f040477, 0x7f0404c5,
            0x7f0404c6, 0x7f0405a8
    };

    public static int ATTRS_LOWER_k3[] = new int[] {
            0x0101000e, 0x7f040112,
            0x7f040468, 0x7f04049b
    };

    public static int ATTRS_LOWER_p3[] = new int[] {
            0x0101020d, 0x7f040056,
            0x7f0401d0, 0x7f0401d1,
            0x7f0401d2, 0x7f0401d3,
            0x7f0403d9, 0x7f040432,
            0x7f0405f5, 0x7f0405f6,
            0x7f0405f7
    };

    /**
     * Its first four entries, 0x010101b7 to 0x010101ba, are also indexes 1 to 4 of ATTRS_P2.
     */
    public static int ATTRS_LOWER_z3[] = new int[] {
            0x010101b7, 0x010101b8,
            0x010101b9, 0x010101ba,
            0x7f0402bf, 0x7f0402cb,
            0x7f0402cc, 0x7f0402d3,
            0x7f0402d4, 0x7f0402d9
    };

    public static int ATTRS_K3[] = new int[] {
            0x010101e5, 0x7f0400fc,
            0x7f040114, 0x7f040116,
            0x7f040117, 0x7f040118,
            0x7f040119, 0x7f040450,
            0x7f04046f, 0x7f040477,
            0x7f0404b9, 0x7f0404c5,
            0x7f0404c6
    };

    public static int ATTRS_L3[] = new int[] {
            0x01010107, 0x7f04009a,
            0x7f04009c, 0x7f04009e,
            0x7f04009f, 0x7f0400a4,
            0x7f04010b, 0x7f04011b,
            0x7f040212, 0x7f040219,
            0x7f0405d7
    };

    public static int ATTRS_W3[] = new int[] {
            0x7f0404ba, 0x7f0404bb
    };

    public static int ATTRS_X3[] = new int[] {
            0x7f0401e2, 0x7f0401e4,
            0x7f0401e5, 0x7f0401e7,
            0x7f0402e5
    };

    /**
     * Both values also appear in ATTRS_L3, at indexes 5 and 10. The second value alone makes up
     * ATTRS_H5.
     */
    public static int ATTRS_Y3[] = new int[] {
            0x7f0400a4, 0x7f0405d7
    };

    /**
     * Holds just 0x7f04046f and 0x7f040477. The same adjacent pair recurs in ATTRS_I, ATTRS_J,
     * ATTRS_LOWER_l0, ATTRS_LOWER_a2, ATTRS_P2, ATTRS_K3, ATTRS_F4, ATTRS_G4, ATTRS_LOWER_h5,
     * ATTRS_LOWER_i5, ATTRS_LOWER_q5 and ATTRS_LOWER_a6.
     */
    public static int ATTRS_LOWER_b4[] = new int[] {
            0x7f04046f, 0x7f040477
    };

    public static int ATTRS_LOWER_e4[] = new int[] {
            0x7f040581, 0x7f040582,
            0x7f040583, 0x7f040584,
            0x7f0405bb, 0x7f0405bc,
            0x7f0405bd
    };

    /**
     * Differs from ATTRS_LOWER_j4 only at index 0, where it holds 0x010104b6 and j4 holds
     * 0x01010034.
     */
    public static int ATTRS_LOWER_f4[] = new int[] {
            0x010104b6, 0x0101057f,
            0x7f040336
    };

    public static int ATTRS_LOWER_j4[] = new int[] {
            0x01010034, 0x0101057f,
            0x7f040336
    };

    public static int ATTRS_LOWER_n4[] = new int[] {
            0x7f040056, 0x7f04013d,
            0x7f0402dd
    };

    public static int ATTRS_LOWER_o4[] = new int[] {
            0x7f04034b, 0x7f04034d,
            0x7f0403d3, 0x7f0404cf,
            0x7f04059a
    };

    /**
     * Five of its six values also open ATTRS_LOWER_v4, but v4 lacks 0x010101e0 and begins with
     * 0x01010002. So 0x0101000e is index 0 here and index 1 there.
     */
    public static int ATTRS_LOWER_u4[] = new int[] {
            0x0101000e, 0x010100d0,
            0x01010194, 0x010101de,
            0x010101df, 0x010101e0
    };

    public static int ATTRS_LOWER_v4[] = new int[] {
            0x01010002, 0x0101000e,
            0x010100d0, 0x01010106,
            0x01010194, 0x010101de,
            0x010101df, 0x010101e1,
            0x010101e2, 0x010101e3,
            0x010101e4, 0x010101e5,
            0x0101026f, 0x7f04000f,
            0x7f040023, 0x7f040025,
            0x7f040031, 0x7f04019b,
            0x7f04029b, 0x7f04029c,
            0x7f0403db, 0x7f040481,
            0x7f0405b0
    };

    public static int ATTRS_LOWER_w4[] = new int[] {
            0x010100ae, 0x0101012c,
            0x0101012d, 0x0101012e,
            0x0101012f, 0x01010130,
            0x01010131, 0x7f040423,
            0x7f0404c8
    };

    /**
     * Holds six consecutive values, 0x7f04039c through 0x7f0403a1.
     */
    public static int ATTRS_LOWER_x4[] = new int[] {
            0x7f04039c, 0x7f04039d,
            0x7f04039e, 0x7f04039f,
            0x7f0403a0, 0x7f0403a1
    };

    public static int ATTRS_LOWER_y4[] = new int[] {
            0x7f040033, 0x7f040036,
            0x7f0401ec, 0x7f0403c9,
            0x7f0403cb, 0x7f040405,
            0x7f04042a, 0x7f04042b,
            0x7f04042c, 0x7f0405c4
    };

    public static int ATTRS_LOWER_z4[] = new int[] {
            0x7f0403e5, 0x7f0403e8
    };

    public static int ATTRS_A4[] = new int[] {
            0x7f04003a, 0x7f0401c2,
            0x7f0402e7, 0x7f0403a2,
            0x7f0403ca, 0x7f040485
    };

    public static int ATTRS_B4[] = new int[] {
            0x7f0401d4, 0x7f0402e8
    };

    public static int ATTRS_C4[] = new int[] {
            0x7f0404fc, 0x7f0404fd,
            0x7f0404fe
    };

    public static int ATTRS_D4[] = new int[] {
            0x01010155, 0x01010159,
            0x010101a5, 0x7f04034e,
            0x7f04046f
    };

    public static int ATTRS_E4[] = new int[] {
            0x7f040026, 0x7f040056,
            0x7f040201, 0x7f0402bd,
            0x7f0402be, 0x7f0402c3,
            0x7f0402c4, 0x7f0402c8,
            0x7f0402c9, 0x7f0402ca,
            0x7f0402d6, 0x7f0402d7,
            0x7f0402d8, 0x7f0402d9,
            0x7f0402e2, 0x7f040392
    };

    public static int ATTRS_F4[] = new int[] {
            0x7f04027d, 0x7f0402c6,
            0x7f040394, 0x7f0403f4,
            0x7f0403f9, 0x7f0403fb,
            0x7f04046f, 0x7f040477
    };

    public static int ATTRS_G4[] = new int[] {
            0x010100b3, 0x010100d4,
            0x010100dd, 0x0101011f,
            0x7f040083, 0x7f0401e4,
            0x7f0401e5, 0x7f0401f7,
            0x7f040201, 0x7f04027d,
            0x7f0402be, 0x7f0402c0,
            0x7f0402c2, 0x7f0402c3,
            0x7f0402c4, 0x7f0402c5,
            0x7f0402ca, 0x7f0402cb,
            0x7f0402cc, 0x7f0402cd,
            0x7f0402ce, 0x7f0402cf,
            0x7f0402d0, 0x7f0402d1,
            0x7f0402d5, 0x7f0402d7,
            0x7f0402d9, 0x7f0402da,
            0x7f040392, 0x7f04046f,
            0x7f040477, 0x7f0404c9,
            0x7f0404ca, 0x7f0404cb,
            0x7f0404cc, 0x7f0405b1
    };

    public static int ATTRS_H4[] = new int[] {
            0x7f04013a, 0x7f0404fa
    };

    public static int ATTRS_I4[] = new int[] {
            0x7f040041, 0x7f0401e9,
            0x7f0401ea, 0x7f0401eb,
            0x7f040335, 0x7f040381,
            0x7f040389, 0x7f0403cf,
            0x7f0403d7, 0x7f0403ea,
            0x7f040451, 0x7f0404a6,
            0x7f0404a7, 0x7f0404a8,
            0x7f0404a9, 0x7f0404aa,
            0x7f0405b2, 0x7f0405b3,
            0x7f0405b4
    };

    public static int ATTRS_J4[] = new int[] {
            0x01010176, 0x010102c9,
            0x7f0403f1
    };

    public static int ATTRS_K4[] = new int[] {
            0x7f0404b6
    };

    public static int ATTRS_L4[] = new int[] {
            0x010100dc, 0x0101031f,
            0x7f040311, 0x7f0403ca,
            0x7f0405e2
    };

    public static int ATTRS_M4[] = new int[] {
            0x7f04036e
    };

    public static int ATTRS_O4[] = new int[] {
            0x7f040398, 0x7f0405da
    };

    public static int ATTRS_P4[] = new int[] {
            0x7f0403f3, 0x7f0403fa
    };

    public static int ATTRS_Q4[] = new int[] {
            0x010100c4, 0x010100eb,
            0x010100f1, 0x7f040238,
            0x7f040239, 0x7f04023a,
            0x7f04023b, 0x7f04023c,
            0x7f0402e9, 0x7f040449,
            0x7f0404a1, 0x7f0404ad
    };

    public static int ATTRS_R4[] = new int[] {
            0x7f0402b8
    };

    public static int ATTRS_S4[] = new int[] {
            0x7f040077
    };

    public static int ATTRS_U4[] = new int[] {
            0x01010034, 0x0101014f,
            0x01010150, 0x7f040056,
            0x7f0401d5, 0x7f0401d7,
            0x7f040201, 0x7f04026e,
            0x7f040286, 0x7f0403d3,
            0x7f0404c5, 0x7f0404c6,
            0x7f040598
    };

    public static int ATTRS_V4[] = new int[] {
            0x01010034, 0x010100da,
            0x0101011f, 0x0101014f,
            0x01010150, 0x01010220,
            0x01010264, 0x7f040034,
            0x7f040035, 0x7f040043,
            0x7f04004c, 0x7f040056,
            0x7f04013f, 0x7f040190,
            0x7f0401d6, 0x7f040279,
            0x7f04027d, 0x7f040286,
            0x7f04029d, 0x7f0402e6,
            0x7f04042d, 0x7f04042e,
            0x7f04045f, 0x7f040460,
            0x7f040461, 0x7f0404cd,
            0x7f0404d6, 0x7f0405d6,
            0x7f0405e3
    };

    /**
     * Holds ten entries from 0x7f0401af to 0x7f0401b9, leaving out only 0x7f0401b4.
     */
    public static int ATTRS_W4[] = new int[] {
            0x7f0401af, 0x7f0401b0,
            0x7f0401b1, 0x7f0401b2,
            0x7f0401b3, 0x7f0401b5,
            0x7f0401b6, 0x7f0401b7,
            0x7f0401b8, 0x7f0401b9
    };

    public static int ATTRS_LOWER_h5[] = new int[] {
            0x7f0401a2, 0x7f0401a3,
            0x7f0401a4, 0x7f0401a5,
            0x7f0401a6, 0x7f0401a7,
            0x7f0401a8, 0x7f04046f,
            0x7f040477, 0x7f0404c5,
            0x7f0404c6
    };

    public static int ATTRS_LOWER_i5[] = new int[] {
            0x0101011f, 0x01010120,
            0x01010440, 0x7f040056,
            0x7f040072, 0x7f0401ae,
            0x7f04046f, 0x7f040477
    };

    public static int ATTRS_LOWER_o5[] = new int[] {
            0x0101000e, 0x01010024,
            0x01010146, 0x010102de,
            0x010102df, 0x7f04027b,
            0x7f04027c, 0x7f0402e0,
            0x7f0402e1, 0x7f040399,
            0x7f04057f, 0x7f040580,
            0x7f040585, 0x7f040586,
            0x7f040587, 0x7f04058b,
            0x7f04058c, 0x7f04058d,
            0x7f040591, 0x7f040592,
            0x7f040593, 0x7f0405b7,
            0x7f0405b8, 0x7f0405b9,
            0x7f0405be
    };

    public static int ATTRS_LOWER_p5[] = new int[] {
            0x7f04049e, 0x7f04049f,
            0x7f0404a0
    };

    public static int ATTRS_LOWER_q5[] = new int[] {
            0x0101011f, 0x7f040024,
            0x7f040037, 0x7f040053,
            0x7f040056, 0x7f040057,
            0x7f040201, 0x7f040382,
            0x7f04046f, 0x7f040477
    };

    public static int ATTRS_B5[] = new int[] {
            0x010100b2, 0x01010176,
            0x0101017b, 0x01010262,
            0x7f04041d
    };

    /**
     * Its second value, 0x7f040198, is index 0 of ATTRS_D7.
     */
    public static int ATTRS_C5[] = new int[] {
            0x010100d0, 0x7f040198
    };

    /**
     * Holds the same contents as ATTRS_LOWER_h, but in its own array object.
     */
    public static int ATTRS_D5[] = new int[] {
            0x0101011c, 0x01010194,
            0x01010195, 0x01010196,
            0x0101030c, 0x0101030d
    };

    public static int ATTRS_E5[] = new int[] {
            0x01010199
    };

    public static int ATTRS_F5[] = new int[] {
            0x7f0401d8
    };

    public static int ATTRS_G5[] = new int[] {
            0x01010124, 0x01010125,
            0x01010142, 0x7f040486,
            0x7f0404a5, 0x7f0404d9,
            0x7f0404da, 0x7f0404dc,
            0x7f040588, 0x7f040589,
            0x7f04058a, 0x7f0405b6,
            0x7f0405c0, 0x7f0405c1
    };

    public static int ATTRS_H5[] = new int[] {
            0x7f0405d7
    };

    public static int ATTRS_I5[] = new int[] {
            0x01010002, 0x010100f2,
            0x0101014f
    };

    /**
     * Holds 27 entries from 0x7f0404dd to 0x7f0404f9, skipping only 0x7f0404f3 and 0x7f0404f6.
     */
    public static int ATTRS_J5[] = new int[] {
            0x7f0404dd, 0x7f0404de,
            0x7f0404df, 0x7f0404e0,
            0x7f0404e1, 0x7f0404e2,
            0x7f0404e3, 0x7f0404e4,
            0x7f0404e5, 0x7f0404e6,
            0x7f0404e7, 0x7f0404e8,
            0x7f0404e9, 0x7f0404ea,
            0x7f0404eb, 0x7f0404ec,
            0x7f0404ed, 0x7f0404ee,
            0x7f0404ef, 0x7f0404f0,
            0x7f0404f1, 0x7f0404f2,
            0x7f0404f4, 0x7f0404f5,
            0x7f0404f7, 0x7f0404f8,
            0x7f0404f9
    };

    public static int ATTRS_K5[] = new int[] {
            0x01010095, 0x01010096,
            0x01010097, 0x01010098,
            0x0101009a, 0x0101009b,
            0x01010161, 0x01010162,
            0x01010163, 0x01010164,
            0x010103ac, 0x01010585,
            0x7f040262, 0x7f04026b,
            0x7f040500, 0x7f040537
    };

    public static int ATTRS_Y5[] = new int[] {
            0x7f040532
    };

    /**
     * Holds 74 entries, with indexes 0 to 73. That is exactly enough for the largest plain int
     * field here, 73, to be a valid index.
     */
    public static int ATTRS_LOWER_a6[] = new int[] {
            0x0101000e, 0x0101009a,
            0x0101011f, 0x0101013f,
            0x01010150, 0x01010157,
            0x0101015a, 0x7f040088,
            0x7f040089, 0x7f04008a,
            0x7f04008b, 0x7f04008c,
            0x7f04008d, 0x7f04008e,
            0x7f04008f, 0x7f040090,
            0x7f040091, 0x7f040092,
            0x7f0401ba, 0x7f0401bb,
            0x7f0401bc, 0x7f0401bd,
            0x7f0401be, 0x7f0401bf,
            0x7f0401c3, 0x7f0401c4,
            0x7f040207, 0x7f040208,
            0x7f040209, 0x7f04020a,
            0x7f04020b, 0x7f04020c,
            0x7f04020d, 0x7f04020e,
            0x7f040213, 0x7f040214,
            0x7f040215, 0x7f040216,
            0x7f040217, 0x7f040218,
            0x7f04021a, 0x7f04021b,
            0x7f04021e, 0x7f040280,
            0x7f040281, 0x7f040282,
            0x7f040283, 0x7f04028b,
            0x7f04028c, 0x7f04028d,
            0x7f04028e, 0x7f040400,
            0x7f040401, 0x7f040402,
            0x7f040403, 0x7f040404,
            0x7f040413, 0x7f040414,
            0x7f040415, 0x7f040420,
            0x7f040421, 0x7f040422,
            0x7f04046f, 0x7f040477,
            0x7f0404af, 0x7f0404b0,
            0x7f0404b1, 0x7f0404b2,
            0x7f0404b3, 0x7f0404b4,
            0x7f0404b5, 0x7f0404d3,
            0x7f0404d4, 0x7f0404d5
    };

    public static int ATTRS_LOWER_v7[] = new int[] {
            0x01010034, 0x7f04020f,
            0x7f040210
    };

    public static int ATTRS_LOWER_z7[] = new int[] {
            0x010100af, 0x01010140,
            0x7f04009b, 0x7f040147,
            0x7f040148, 0x7f04019c,
            0x7f04019d, 0x7f04019e,
            0x7f04019f, 0x7f0401a0,
            0x7f0401a1, 0x7f04034a,
            0x7f04034c, 0x7f040383,
            0x7f040392, 0x7f0403d1,
            0x7f0403d2, 0x7f04041d,
            0x7f0404ce, 0x7f0404d0,
            0x7f0404d1, 0x7f040599,
            0x7f04059d, 0x7f04059e,
            0x7f04059f, 0x7f0405a0,
            0x7f0405a1, 0x7f0405a2,
            0x7f0405a4, 0x7f0405a5
    };

    public static int ATTRS_A7[] = new int[] {
            0x01010034, 0x01010098,
            0x010100d5, 0x010100f6,
            0x0101013f, 0x01010140,
            0x0101014f, 0x7f040056
    };

    public static int ATTRS_B7[] = new int[] {
            0x01010320, 0x01010321,
            0x01010322, 0x01010323,
            0x01010324, 0x01010325,
            0x01010326, 0x01010327,
            0x01010328, 0x010103fa,
            0x01010440, 0x7f0405c2
    };

    public static int ATTRS_C7[] = new int[] {
            0x010100d0, 0x7f040049,
            0x7f040194, 0x7f040195,
            0x7f0401fc, 0x7f0402e8,
            0x7f0403c7, 0x7f040405,
            0x7f0404ae, 0x7f0405c3,
            0x7f0405c5
    };

    public static int ATTRS_D7[] = new int[] {
            0x7f040198, 0x7f040442,
            0x7f040443, 0x7f040444,
            0x7f040445
    };

    public static int ATTRS_E7[] = new int[] {
            0x01010000, 0x010100da,
            0x7f0403f5, 0x7f0403f8,
            0x7f04057d
    };

    public static int ATTRS_F7[] = new int[] {
            0x010100d4, 0x7f040056,
            0x7f040057
    };

    /**
     * Its single value, 0x010100c4, is index 0 of ATTRS_N1, ATTRS_O1, ATTRS_Q1, ATTRS_LOWER_v2 and
     * ATTRS_Q4.
     */
    public static int ATTRS_G7[] = new int[] {
            0x010100c4
    };

    /**
     * Starts with 0x010100d0, which is also index 0 of ATTRS_LOWER_i, ATTRS_C5 and ATTRS_C7 and
     * index 1 of ATTRS_LOWER_k2 and ATTRS_LOWER_u4.
     */
    public static int ATTRS_H7[] = new int[] {
            0x010100d0, 0x010100f2,
            0x010100f3
    };
}

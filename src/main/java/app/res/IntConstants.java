package app.res;

/**
 * These values are compile-time constants, so callers copy them in when they are compiled;
 * changing one means recompiling every user. They rise in declaration order but skip some numbers
 * (7, 8, 42, 62, 65 and others). Do not compute one constant from another by adding an offset. For
 * example, capN is 41 but capO is 43, not 42.
 */
public abstract class IntConstants {
  /**
   * The first constant is zero. Code that uses zero to mean "unset" cannot tell that apart from
   * lowA.
   */
  public static final int lowA = 0;
  public static final int lowB = 1;
  public static final int lowC = 2;
  public static final int lowD = 3;
  public static final int lowE = 4;
  public static final int lowF = 5;
  public static final int lowG = 6;
  public static final int lowH = 9;
  public static final int lowI = 10;
  public static final int lowJ = 11;
  public static final int lowK = 12;
  public static final int lowL = 13;
  public static final int lowM = 14;
  public static final int lowN = 15;
  public static final int lowO = 16;
  public static final int lowP = 17;
  public static final int lowQ = 18;
  public static final int lowR = 19;
  public static final int lowS = 20;
  public static final int lowT = 21;
  public static final int lowU = 22;
  public static final int lowV = 23;
  public static final int lowW = 24;
  public static final int lowX = 25;
  public static final int lowY = 26;
  public static final int lowZ = 27;
  public static final int capA = 28;
  public static final int capB = 29;
  public static final int capC = 30;
  public static final int capD = 31;
  public static final int capE = 32;
  public static final int capF = 33;
  public static final int capG = 34;
  public static final int capH = 35;
  public static final int capI = 36;
  public static final int capJ = 37;
  public static final int capK = 38;
  public static final int capL = 39;
  public static final int capM = 40;
  public static final int capN = 41;
  public static final int capO = 43;
  public static final int capP = 44;
  public static final int capQ = 45;
  public static final int capR = 46;
  public static final int capS = 47;
  public static final int capT = 48;
  public static final int capU = 49;
  public static final int capV = 50;
  public static final int capW = 51;
  public static final int capX = 52;
  public static final int capY = 53;
  public static final int capZ = 54;
  /**
   * The suffixed series continues from capZ (54) at 55. The digit suffix only marks another round
   * of names, not a numeric base.
   */
  public static final int lowA0 = 55;
  public static final int lowB0 = 56;
  public static final int lowC0 = 57;
  public static final int lowD0 = 58;
  public static final int lowE0 = 59;
  public static final int lowF0 = 60;
  public static final int lowG0 = 61;
  public static final int lowH0 = 63;
  public static final int lowI0 = 64;
  public static final int lowJ0 = 66;
  public static final int lowK0 = 67;
  public static final int lowL0 = 68;
  public static final int lowM0 = 69;
  public static final int lowN0 = 70;
  public static final int lowO0 = 71;
  public static final int lowP0 = 72;
  public static final int lowQ0 = 73;
  public static final int lowR0 = 74;
  public static final int lowS0 = 76;
  public static final int lowT0 = 77;
  public static final int lowU0 = 79;
  public static final int lowV0 = 80;
  public static final int lowW0 = 81;
  public static final int lowX0 = 82;
  public static final int lowY0 = 83;
  public static final int lowZ0 = 84;
  public static final int capA0 = 86;
  public static final int capB0 = 87;
  public static final int capC0 = 88;
  public static final int capD0 = 89;
  public static final int capE0 = 90;
  public static final int capF0 = 91;
  public static final int capG0 = 92;
  public static final int capH0 = 94;
  public static final int capI0 = 95;
  public static final int capJ0 = 96;
  public static final int capK0 = 98;
  public static final int capL0 = 99;
  public static final int capM0 = 100;
  public static final int capN0 = 101;
  public static final int capO0 = 102;
  public static final int capP0 = 103;
  public static final int capQ0 = 104;
  public static final int capR0 = 105;
  public static final int capS0 = 106;
  public static final int capT0 = 107;
  public static final int capU0 = 108;
  public static final int capV0 = 109;
  public static final int capW0 = 111;
  public static final int capX0 = 112;
  public static final int capY0 = 113;
  public static final int capZ0 = 114;
  /**
   * Gaps grow more frequent from here: 128, 132, 134, 137, 142 and 143... are absent, so the count
   * of names is smaller than the highest value plus one.
   */
  public static final int lowA1 = 115;
  public static final int lowB1 = 116;
  public static final int lowC1 = 117;
  public static final int lowD1 = 118;
  public static final int lowE1 = 119;
  public static final int lowF1 = 120;
  public static final int lowG1 = 121;
  public static final int lowH1 = 122;
  public static final int lowI1 = 123;
  public static final int lowJ1 = 124;
  public static final int lowK1 = 125;
  public static final int lowL1 = 126;
  public static final int lowM1 = 127;
  public static final int lowN1 = 129;
  public static final int lowO1 = 130;
  public static final int lowP1 = 131;
  public static final int lowQ1 = 133;
  public static final int lowR1 = 135;
  public static final int lowS1 = 136;
  public static final int lowT1 = 138;
  public static final int lowU1 = 139;
  public static final int lowV1 = 140;
  public static final int lowW1 = 141;
  public static final int lowX1 = 143;
  public static final int lowY1 = 144;
  public static final int lowZ1 = 145;
  public static final int capA1 = 146;
  public static final int capB1 = 147;
  public static final int capC1 = 148;
  public static final int capD1 = 149;
}

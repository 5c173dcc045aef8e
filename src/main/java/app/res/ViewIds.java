package app.res;

/**
 * Fixed view ids, inlined into callers at compile time, so editing a value without rebuilding its
 * users leaves stale copies. Declaration order is not numeric order: viewR0 through viewV0 come
 * before viewA0 but hold larger values. Do not rely on field order to find neighbours or ranges.
 * The values are also not contiguous, so no id can be derived by adding to another. For example,
 * viewLowC is 2131296332 but viewLowD is 2131296334.
 */
public abstract class ViewIds {
  public static final int viewLowA = 2131296330;
  public static final int viewLowB = 2131296331;
  public static final int viewLowC = 2131296332;
  public static final int viewLowD = 2131296334;
  public static final int viewLowE = 2131296342;
  public static final int viewLowF = 2131296353;
  public static final int viewLowG = 2131296360;
  public static final int viewLowH = 2131296362;
  public static final int viewLowI = 2131296374;
  public static final int viewLowJ = 2131296378;
  public static final int viewLowK = 2131296379;
  public static final int viewLowL = 2131296431;
  public static final int viewLowM = 2131296434;
  public static final int viewLowN = 2131296436;
  public static final int viewLowO = 2131296446;
  public static final int viewLowP = 2131296448;
  public static final int viewLowQ = 2131296466;
  public static final int viewLowR = 2131296469;
  public static final int viewLowS = 2131296479;
  public static final int viewLowT = 2131296482;
  public static final int viewLowU = 2131296486;
  public static final int viewLowV = 2131296487;
  public static final int viewLowW = 2131296489;
  public static final int viewLowX = 2131296495;
  public static final int viewLowY = 2131296500;
  public static final int viewLowZ = 2131296502;
  public static final int viewA = 2131296515;
  public static final int viewB = 2131296516;
  public static final int viewC = 2131296533;
  public static final int viewD = 2131296534;
  public static final int viewE = 2131296540;
  public static final int viewF = 2131296548;
  public static final int viewG = 2131296551;
  public static final int viewH = 2131296552;
  public static final int viewI = 2131296554;
  public static final int viewJ = 2131296555;
  public static final int viewK = 2131296599;
  public static final int viewL = 2131296608;
  public static final int viewM = 2131296615;
  public static final int viewN = 2131296617;
  public static final int viewO = 2131296628;
  public static final int viewP = 2131296630;
  public static final int viewQ = 2131296632;
  public static final int viewR = 2131296634;
  public static final int viewS = 2131296660;
  public static final int viewT = 2131296663;
  public static final int viewU = 2131296681;
  public static final int viewV = 2131296683;
  public static final int viewW = 2131296684;
  public static final int viewX = 2131296690;
  public static final int viewY = 2131296706;
  public static final int viewZ = 2131296708;
  public static final int viewLowA0 = 2131296709;
  public static final int viewLowB0 = 2131296710;
  public static final int viewLowC0 = 2131296716;
  public static final int viewLowD0 = 2131296717;
  public static final int viewLowE0 = 2131296720;
  public static final int viewLowF0 = 2131296721;
  public static final int viewLowG0 = 2131296722;
  public static final int viewLowH0 = 2131296723;
  public static final int viewLowI0 = 2131296726;
  public static final int viewLowJ0 = 2131296729;
  public static final int viewLowK0 = 2131296740;
  public static final int viewLowL0 = 2131296757;
  public static final int viewLowM0 = 2131296759;
  public static final int viewLowN0 = 2131296761;
  public static final int viewLowO0 = 2131296769;
  public static final int viewLowP0 = 2131296770;
  public static final int viewLowQ0 = 2131296801;
  public static final int viewLowR0 = 2131296803;
  public static final int viewLowS0 = 2131296809;
  public static final int viewLowT0 = 2131296820;
  public static final int viewLowU0 = 2131296858;
  public static final int viewLowV0 = 2131296863;
  public static final int viewLowW0 = 2131296873;
  public static final int viewLowX0 = 2131296875;
  public static final int viewLowY0 = 2131296877;
  public static final int viewLowZ0 = 2131296900;
  /**
   * This group of five is out of order: 2131296967 to 2131296977 sit above viewA0's 2131296902 and
   * below viewW0's 2131296986. A search that assumes sorted order would miss them.
   */
  public static final int viewR0 = 2131296967;
  public static final int viewS0 = 2131296972;
  public static final int viewT0 = 2131296973;
  public static final int viewU0 = 2131296976;
  public static final int viewV0 = 2131296977;
  /**
   * Numeric order resumes here from viewLowZ0 (2131296900) and runs up to viewQ0, then jumps over
   * the group declared above to viewW0.
   */
  public static final int viewA0 = 2131296902;
  public static final int viewB0 = 2131296923;
  public static final int viewC0 = 2131296924;
  public static final int viewD0 = 2131296935;
  public static final int viewE0 = 2131296939;
  public static final int viewF0 = 2131296944;
  public static final int viewG0 = 2131296947;
  public static final int viewH0 = 2131296949;
  public static final int viewI0 = 2131296951;
  public static final int viewJ0 = 2131296952;
  public static final int viewK0 = 2131296953;
  public static final int viewL0 = 2131296959;
  public static final int viewM0 = 2131296960;
  public static final int viewN0 = 2131296961;
  public static final int viewO0 = 2131296962;
  public static final int viewP0 = 2131296963;
  public static final int viewQ0 = 2131296964;
  public static final int viewW0 = 2131296986;
  public static final int viewX0 = 2131296994;
  public static final int viewY0 = 2131297023;
  public static final int viewZ0 = 2131297044;
  public static final int viewLowA1 = 2131297045;
  public static final int viewLowB1 = 2131297046;
  public static final int viewLowC1 = 2131297051;
  public static final int viewLowD1 = 2131297052;
  public static final int viewLowE1 = 2131297053;
  public static final int viewLowF1 = 2131297054;
  public static final int viewLowG1 = 2131297055;
  public static final int viewLowH1 = 2131297091;
  public static final int viewLowI1 = 2131297093;
  public static final int viewLowJ1 = 2131297094;
  public static final int viewLowK1 = 2131297095;
  public static final int viewLowL1 = 2131297096;
  public static final int viewLowM1 = 2131297097;
  public static final int viewLowN1 = 2131297115;
  public static final int viewLowO1 = 2131297137;
  public static final int viewLowP1 = 2131297138;
  public static final int viewLowQ1 = 2131297141;
  public static final int viewLowR1 = 2131297151;
  public static final int viewLowS1 = 2131297152;
  public static final int viewLowT1 = 2131297153;
  public static final int viewLowU1 = 2131297159;
  public static final int viewLowV1 = 2131297161;
  public static final int viewLowW1 = 2131297162;
  public static final int viewLowX1 = 2131297171;
  public static final int viewLowY1 = 2131297172;
  public static final int viewLowZ1 = 2131297177;
  public static final int viewA1 = 2131297181;
  public static final int viewB1 = 2131297183;
  public static final int viewC1 = 2131297188;
  public static final int viewD1 = 2131297189;
  public static final int viewE1 = 2131297194;
  public static final int viewF1 = 2131297199;
  public static final int viewG1 = 2131297208;
  public static final int viewH1 = 2131297212;
  public static final int viewI1 = 2131297219;
  public static final int viewJ1 = 2131297220;
  public static final int viewK1 = 2131297221;
  public static final int viewL1 = 2131297223;
  public static final int viewM1 = 2131297224;
  public static final int viewN1 = 2131297225;
  public static final int viewO1 = 2131297228;
  public static final int viewP1 = 2131297231;
  public static final int viewQ1 = 2131297233;
  public static final int viewR1 = 2131297250;
  public static final int viewS1 = 2131297253;
  public static final int viewT1 = 2131297263;
  public static final int viewU1 = 2131297264;
  public static final int viewV1 = 2131297266;
  public static final int viewW1 = 2131297267;
  public static final int viewX1 = 2131297278;
  public static final int viewY1 = 2131297280;
  public static final int viewZ1 = 2131297281;
  /**
   * The last and largest id in this class. New ids are not guaranteed to follow it in value.
   */
  public static final int viewLowA2 = 2131297288;
}

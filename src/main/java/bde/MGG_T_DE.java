package bde;

//MGG_T (Nurseは生成するだけで, 実行はMGG_TB_DE.main_MGG_TBで行う)
public class MGG_T_DE {
}

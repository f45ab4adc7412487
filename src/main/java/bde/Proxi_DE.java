package bde;

//Proxi_DE (Nurseは生成するだけ)
public class Proxi_DE {
}

package com.prirera.bet_express;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

//Класс BetTwoActivity 2 события, 3 исхода.
public class BetTwoActivity extends AppCompatActivity implements View.OnClickListener {

    List<Double> listCoefficient;
    EditText editTextCoefficient1_1,
            editTextCoefficient1_2,
            editTextCoefficient1_3,
            editTextCoefficient2_1,
            editTextCoefficient2_2,
            editTextCoefficient2_3,
            editTextBet;
    RadioGroup radioGroup1,
            radioGroup2;
    TextView textViewProfit;
    int option1, option2;
    double coefficient1, coefficient2, bet, result;
    double coefficient1_1, coefficient1_2, coefficient1_3;
    double coefficient2_1, coefficient2_2, coefficient2_3;
    DecimalFormat twoDForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bet);

        listCoefficient = new ArrayList<>();

        // The pattern pads the integer part to at least two digits and always shows two decimals,
        // so 5.5 prints as "05.50".
        twoDForm = new DecimalFormat("00.00");

        radioGroup1 = findViewById(R.id.radioGroup1);
        radioGroup2 = findViewById(R.id.radioGroup2);

        editTextCoefficient1_1 = findViewById(R.id.editTextCoefficient1_1);
        editTextCoefficient1_2 = findViewById(R.id.editTextCoefficient1_2);
        editTextCoefficient1_3 = findViewById(R.id.editTextCoefficient1_3);
        editTextCoefficient2_1 = findViewById(R.id.editTextCoefficient2_1);
        editTextCoefficient2_2 = findViewById(R.id.editTextCoefficient2_2);
        editTextCoefficient2_3 = findViewById(R.id.editTextCoefficient2_3);
        editTextBet = findViewById(R.id.editTextBet);
        textViewProfit = findViewById(R.id.textViewProfit);

        Button buttonResult = findViewById(R.id.buttonResult);

        // The activity is the listener, so onClick filters on the button id.
        buttonResult.setOnClickListener(this);
    }

    /**
     * Zero means "not entered", since onClick leaves 0 in any field that fails to parse and in a
     * chosen odd with no outcome picked. Returns true only when every value is nonzero.
     */
    public boolean getEmptyInputData(double coefficient1_1, double coefficient1_2, double coefficient1_3,
                                     double coefficient2_1, double coefficient2_2, double coefficient2_3,
                                     double bet) {
        /*метод getEmptyInputData проверяет все ли входящие данные введены,
        по отдельности проверяет каждое число на не нулевость.*/

        return coefficient1_1 != 0
                && coefficient1_2 != 0
                && coefficient1_3 != 0
                && coefficient2_1 != 0
                && coefficient2_2 != 0
                && coefficient2_3 != 0
                && this.bet != 0
                && coefficient1 != 0
                && coefficient2 != 0;
    }

    /**
     * Limits are inclusive: odds from 0 to 100, stake from 0 to 100000. Runs after
     * getEmptyInputData, so only negative or too large values fail here.
     */
    public boolean getValidInputData(double coefficient1_1, double coefficient1_2, double coefficient1_3,
                                     double coefficient2_1, double coefficient2_2, double coefficient2_3,
                                     double bet) {
        /*метод getValidInputData проверяет все ли входящие данные корректны,
        по отдельности проверяет каждое число на выход за границы коридора.*/

        if (coefficient1_1 < 0 || coefficient1_1 > 100) return false;
        if (coefficient1_2 < 0 || coefficient1_2 > 100) return false;
        if (coefficient1_3 < 0 || coefficient1_3 > 100) return false;
        if (coefficient2_1 < 0 || coefficient2_1 > 100) return false;
        if (coefficient2_2 < 0 || coefficient2_2 > 100) return false;
        if (coefficient2_3 < 0 || coefficient2_3 > 100) return false;
        if (this.bet < 0 || this.bet > 100000) return false;

        return true;
    }

    @Override
    public void onClick(View v) {
        //Если кнопка ВЫЧИСЛИТЬ нажата, то выполняется код ниже:
        if (v.getId() == R.id.buttonResult) {

            //Получение выбора радио баттона 1 группы:
            option1 = radioGroup1.indexOfChild(findViewById(radioGroup1.getCheckedRadioButtonId()));
            //Получение выбора радио баттона 2 группы:
            option2 = radioGroup2.indexOfChild(findViewById(radioGroup2.getCheckedRadioButtonId()));

            //перед записью входящих значений в переменные они приравниваются к "0":
            coefficient1_1 = 0;
            coefficient1_2 = 0;
            coefficient1_3 = 0;
            coefficient2_1 = 0;
            coefficient2_2 = 0;
            coefficient2_3 = 0;
            coefficient1 = 0;
            coefficient2 = 0;
            bet = 0;
            result = 0;

            //Переменным присваиваются значения из текстовых полей:
            try {
                // Each try block stops at its first field that does not parse, such as an empty
                // one. That field and the later ones in the same block keep the 0 set above, so
                // getEmptyInputData reports them.
                coefficient1_1 = Double.parseDouble(editTextCoefficient1_1.getText().toString());
                coefficient1_2 = Double.parseDouble(editTextCoefficient1_2.getText().toString());
                coefficient1_3 = Double.parseDouble(editTextCoefficient1_3.getText().toString());
            } catch (NumberFormatException nfe) {
            }
            try {
                coefficient2_1 = Double.parseDouble(editTextCoefficient2_1.getText().toString());
                coefficient2_2 = Double.parseDouble(editTextCoefficient2_2.getText().toString());
                coefficient2_3 = Double.parseDouble(editTextCoefficient2_3.getText().toString());
            } catch (NumberFormatException nfe) {
            }
            try {
                bet = Double.parseDouble(editTextBet.getText().toString());
            } catch (NumberFormatException nfe) {
            }

            //Определение исхода, на который поставлена ставка:
            switch (option1) {
                // An index outside 0..2 matches no case, so coefficient1 keeps the 0 set above,
                // which getEmptyInputData reports.
                case 0:
                    coefficient1 = coefficient1_1;
                    break;
                case 1:
                    coefficient1 = coefficient1_2;
                    break;
                case 2:
                    coefficient1 = coefficient1_3;
                    break;
            }

            //Определение исхода, на который поставлена ставка:
            switch (option2) {
                // An index outside 0..2 matches no case, so coefficient2 keeps the 0 set above,
                // which getEmptyInputData reports.
                case 0:
                    coefficient2 = coefficient2_1;
                    break;
                case 1:
                    coefficient2 = coefficient2_2;
                    break;
                case 2:
                    coefficient2 = coefficient2_3;
                    break;
            }

            //Если часть данных не введена:
            if (!getEmptyInputData(coefficient1_1, coefficient1_2, coefficient1_3,
                    coefficient2_1, coefficient2_2, coefficient2_3,
                    bet)) {
                // The missing-data message takes priority over the out-of-range one.
                Toast.makeText(this, R.string.text_toast_1, Toast.LENGTH_SHORT).show();
            } else if (!getValidInputData(coefficient1_1, coefficient1_2, coefficient1_3,
                    coefficient2_1, coefficient2_2, coefficient2_3,
                    bet)) {
                Toast.makeText(this, R.string.text_toast_2, Toast.LENGTH_SHORT).show();
            } else {
                // Net profit of the two-event express: the stake times both chosen odds, minus the
                // stake itself. For odds 1.50 and 2.00 with a stake of 100 this gives 1.5 * 2.0 *
                // 100 - 100 = 200.
                result = coefficient1 * coefficient2 * bet - bet;
                textViewProfit.setText(twoDForm.format(result));
            }
        }
    }
}
